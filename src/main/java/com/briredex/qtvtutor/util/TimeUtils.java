/*
 * Parses server timestamp strings into Date values and measures day and month distances between
 * times. getCurrnetDiffer relies on getLocalTime(String) for its target, while the day-count
 * helpers subtract epoch milliseconds and divide by Util.daysInMilli. Failures are printed and
 * come back as null or 0.
 */
package com.briredex.qtvtutor.util;

import android.app.Activity;

import com.briredex.qtvtutor.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {

    public static double getCurrnetDiffer(Activity activity, String dateTime) {
        try {
            Date targetTime = TimeUtils.getLocalTime(dateTime);
            Date now = new Date();
            // Returns (target minus now) divided by R.integer.day_time, positive while the target
            // is still ahead; an unparsable string makes getLocalTime return null, the dereference
            // throws, and 0 is returned.
            return (double) (targetTime.getTime() - now.getTime())/activity.getResources().getInteger(R.integer.day_time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static Date getLocalTime(String str){
        // The pattern has no zone field, so the text is read in the device's default time zone,
        // and parse ignores any characters after the seconds.
        SimpleDateFormat serverDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss");
        try {
            return serverDateFormat.parse(str);
        } catch (Exception e) {
            // On failure it retries once with a new formatter of the same pattern and returns null
            // if that also fails.
            serverDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss");
            try {
                return serverDateFormat.parse(str);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
        return null;
    }

    public static Date getLocalTime(Date dateTime) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Shifts the instant forward by the default zone's offset at that instant, so a +2
            // hour zone yields a Date two hours later; a null argument throws inside the try and
            // returns null.
            return new Date(dateTime.getTime() + TimeZone.getDefault().getOffset(dateTime.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The subtraction and division are done on longs before Math.ceil, so the day count is
     * truncated toward zero: 36 hours gives 1, and minus 36 hours gives -1.
     */
    public static int getDaysDifference(Calendar calender1, Calendar calender2){
        return (int)Math.ceil((calender2.getTime().getTime() - calender1.getTime().getTime()) / Util.daysInMilli);
    }

    public static int getMonthsDifference(Calendar calender1, Calendar calender2){
        // Counts month boundaries and ignores days: November (MONTH 10) of one year to February
        // (MONTH 1) of the next gives 1*12 + 1 - 10 = 3.
        return (calender2.get(Calendar.YEAR) - calender1.get(Calendar.YEAR)) * 12 + calender2.get(Calendar.MONTH) - calender1.get(Calendar.MONTH);
    }

    public static int todayScrolling(Calendar calender1, Calendar calender2){
        // Same day count as getDaysDifference.
        return (int) Math.ceil((calender2.getTime().getTime() - calender1.getTime().getTime()) / Util.daysInMilli);
    }
    public static int curentScrolling(Calendar calender1,Date date){
        Calendar calender2=Calendar.getInstance();
        // Wraps the Date in a default-zone Calendar so that it can take the same day count as
        // getDaysDifference.
        calender2.setTime(date);

        return (int) Math.ceil((calender2.getTime().getTime() - calender1.getTime().getTime()) / Util.daysInMilli);
    }


}
