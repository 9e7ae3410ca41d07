/*
 * Gson envelope listing the countries a guest can choose from: a status code, a message and a list
 * of entries. Each entry pairs a numeric id with a display name and a flag image URL.
 */
package com.briredex.qtvtutor.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Countries a guest can pick from.
 */
public class CountryModel {

    /**
     * Boxed Integer, left null when the response has no "code" key.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the response has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    public class Datum {

        /**
         * Boxed Integer, so an entry without this key keeps null here rather than 0.
         */
        @SerializedName("countryId")
        @Expose
        private Integer countryId;
        /**
         * Text shown for the country; null when the key is absent.
         */
        @SerializedName("countryName")
        @Expose
        private String countryName;
        /**
         * URL of the country's flag image.
         */
        @SerializedName("countryIcon")
        @Expose
        private String countryIcon;

        public Integer getCountryId() {
            return countryId;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getCountryIcon() {
            return countryIcon;
        }
    }
}
