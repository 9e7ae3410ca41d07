package com.briredex.qtvtutor.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the API's zone-less timestamps in the device's default time zone: "yyyy-MM-dd HH:mm:ss"
 * as the chat and course fields carry them, or the "yyyy-MM-ddTHH:mm:ss" form TimeUtils reads.
 * Trailing text such as fractional seconds is ignored. Like TimeUtils, it returns null when
 * nothing parses, which includes "" and the "0000-00-00 00:00:00" placeholder.
 */
public class DateDeserializer implements JsonDeserializer<Date> {

    private static final String[] FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss"};

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String date = json.getAsString();
        for (String format : FORMATS) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
            dateFormat.setLenient(false);
            try {
                return dateFormat.parse(date);
            } catch (ParseException e) {
                // try the next format
            }
        }
        return null;
    }
}
