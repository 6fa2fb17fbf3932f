/*
 * Turns a timestamp into a short relative label. The string overload parses yyyy-MM-dd HH:mm:ss in
 * the default time zone and passes milliseconds to the long overload. That overload measures the
 * gap to the current clock and picks a label bucket.
 */
package com.obvavel.payenergy.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private final static int SECOND_MILLIS = 1000;
    private final static int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private final static int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private final static int DAY_MILLIS = 24 * HOUR_MILLIS;

    public static Date currentDate(){
        Calendar calendar = Calendar.getInstance();
        return calendar.getTime();
    }

    public static String prettyTime(String time){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String timeString = "";
        try {
            // A string that does not match the pattern prints a stack trace and yields an empty
            // label.
            Date date = formatter.parse(time);
            timeString = prettyTime(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeString;
    }

    public static String prettyTime(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM d", Locale.getDefault());
        // Values below 10^12 are taken as seconds, so 1,500,000,000 becomes 1,500,000,000,000 ms.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= SECOND_MILLIS;
        }

        long now = currentDate().getTime();
        // Zero, negative and later-than-now times all fall into this branch.
        if (time > now || time <= 0) {
            return "in the future";
        }

        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            return "Moments ago";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "A minute ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            // Integer division floors the result, so a gap of 290,000 ms reads 4 mins ago.
            return diff / MINUTE_MILLIS + " mins ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "An hour ago";
        } else if (diff < DAY_MILLIS) {
            return diff / HOUR_MILLIS + " hours ago";
        } else if (diff < 2 * DAY_MILLIS) {
            return "Yesterday";
        } else {
            // A gap of two days or more shows only the month and day, without the year.
            return simpleDateFormat.format(new Date(time));
        }
    }

}
