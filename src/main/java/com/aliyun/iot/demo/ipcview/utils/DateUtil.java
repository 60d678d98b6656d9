/*
 * Converts between calendar fields, epoch milliseconds or seconds, times of day and text, through
 * Calendar and SimpleDateFormat. getDateTime and getDateFormat lock on the format they are given,
 * since the two shared formats serve several threads. Methods that need another pattern build a
 * fresh format on each call. A failed parse becomes 0, or the current time, never an exception.
 */
package com.aliyun.iot.demo.ipcview.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates in the device's time zone. Months run from 1 to 12.
 */
public class DateUtil {
    /**
     * How the cloud writes times, e.g. 2024-05-01 13:45:00.
     */
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * A day as the date filters show it, e.g. 2024-05-01.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Each getter builds a new Calendar, so separate calls made around midnight can return parts
     * of different days.
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The moment, in epoch ms.
     */
    public static long getTimeMillis(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field, milliseconds included, so the result falls on a whole
        // second.
        calendar.clear();
        // month - 1 converts to Calendar's months, which start at 0. Calendar is lenient, so day
        // 32 of month 1 rolls over to the first day of month 2.
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar.getTimeInMillis();
    }

    /**
     * A time of day as ms since midnight: 01:02:05 gives 3,725,000.
     */
    public static long getTimeMillis(int hour, int minute, int second) {
        // 60L makes the arithmetic long before it can overflow int.
        return ((hour * 60L + minute) * 60 + second) * 1000;
    }

    /**
     * Ms since the midnight before the epoch-ms moment.
     */
    public static long getHMSTimeMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Adding the millisecond field keeps sub-second precision: 01:02:05.250 gives 3,725,250.
        return getTimeMillis(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND))
                + calendar.get(Calendar.MILLISECOND);
    }

    /**
     * Seconds since the midnight before the epoch-second moment.
     */
    public static int getHMSTimeSecs(long seconds) {
        // The division gives whole seconds, for example 01:02:05 gives 3725.
        return (int) (getHMSTimeMillis(seconds * 1000) / 1000);
    }

    /**
     * The epoch ms of a time written in format, or 0 when it cannot be read. Callers on several
     * threads share format, so it is used by one at a time.
     */
    public static long getDateTime(String time, SimpleDateFormat format) {
        synchronized (format) {
            try {
                return format.parse(time).getTime();
            } catch (ParseException | NullPointerException e) {
                return 0;
            }
        }
    }

    /**
     * Now, written in format.
     */
    public static String getCompleteTime(SimpleDateFormat format) {
        return format.format(new Date());
    }

    /**
     * The second of the day, written as DATE_TIME_FORMAT: 2024, 5, 1 and 3725 give 2024-05-01 01:02:05.
     */
    public static String getCompleteTime(int year, int month, int day, int second) {
        // second is added to midnight as milliseconds; values of 86400 or more spill into the
        // following days.
        return DATE_TIME_FORMAT.format(new Date(getTimeMillis(year, month, day, 0, 0, 0) + second * 1000L));
    }

    /**
     * An epoch-second moment, written in format.
     */
    public static String getTimeDes(long seconds, SimpleDateFormat format) {
        return format.format(new Date(seconds * 1000));
    }

    /**
     * Compares a plan's last day with today, both yyyy-MM-dd: 1 when it has passed, 2 when it
     * comes within a week, 0 otherwise (and for dates that cannot be read).
     */
    public static int isDateOneBigger(String endDate, String today) {
        // A new format with Locale.US on each call, so no lock is needed here.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            long days = (format.parse(endDate).getTime() - format.parse(today).getTime()) / (24L * 3600 * 1000);
            // -1 gives 1, 0 through 6 give 2, and 7 or more give 0; an end date equal to today
            // therefore counts as within a week.
            return days < 0 ? 1 : days < 7 ? 2 : 0;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Seconds as the album shows them: with "-" the day of the epoch-second moment (2024-05-01),
     * with another separator a length of time, minutes and seconds (01:05), hours first when there
     * are any (1:01:05).
     */
    public static String getTimeDes(long seconds, String split) {
        if ("-".equals(split)) {
            return getTimeDes(seconds, new SimpleDateFormat("yyyy-MM-dd"));
        }
        // Tracing 3725 with ":": 3725 / 60 % 60 = 2 and 3725 % 60 = 5, which gives 02:05.
        String minutes = String.format("%02d%s%02d", seconds / 60 % 60, split, seconds % 60);
        // 3725 is at least 3600, so the hour 3725 / 3600 = 1 goes in front, without padding:
        // 1:02:05.
        return seconds >= 3600 ? seconds / 3600 + split + minutes : minutes;
    }

    public static String getDateFormat(Date date, SimpleDateFormat format) {
        synchronized (format) {
            return format.format(date);
        }
    }

    /**
     * {year, month (1 to 12), day} of the date.
     */
    public static int[] getCalendarDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * The moment written as yyyy-MM-dd HH:mm, or now when it cannot be read.
     */
    public static Calendar getCalendar(String time) {
        Calendar calendar = Calendar.getInstance();
        // Uses a minute pattern of its own. Text that also has seconds still parses, because parse
        // stops where the pattern ends.
        long millis = getDateTime(time, new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        // 0 means failure here, so a time that parses to exactly epoch 0 also leaves the calendar
        // at now.
        if (millis != 0) {
            calendar.setTimeInMillis(millis);
        }
        return calendar;
    }
}
