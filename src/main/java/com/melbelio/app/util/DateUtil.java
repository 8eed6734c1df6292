/*
 * Date helpers built on SimpleDateFormat and Calendar. Each call makes a new formatter in
 * Locale.US, so the digits stay ASCII, and it uses the device's default time zone. The methods
 * format the current time or a millisecond timestamp in fixed patterns, parse a string back to
 * millis, give the first or last day of a month, and name the weekday of a timestamp.
 */
package com.melbelio.app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    private DateUtil() {

    }

    public static long timeStamp() {
        return System.currentTimeMillis();
    }

    public static String getDateString1(Object timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // format(Object) takes a Date or a Number; a Number is read as epoch millis.
        return format.format(timeStamp);
    }

    public static String getNowDateString1() {
        // The underscores leave no colons or spaces in the string, and openCamera uses it as a
        // file name.
        SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US);
        return format.format(new Date());
    }

    public static String getNowDateString2() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return format.format(new Date());
    }

    public static int getYear() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy", Locale.US);
        return Integer.parseInt(format.format(new Date()));
    }

    public static int getMonth() {
        SimpleDateFormat format = new SimpleDateFormat("MM", Locale.US);
        return Integer.parseInt(format.format(new Date()));
    }

    public static int getDay() {
        SimpleDateFormat format = new SimpleDateFormat("dd", Locale.US);
        return Integer.parseInt(format.format(new Date()));
    }

    public static String getYearStr() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy", Locale.US);
        return format.format(new Date());
    }

    public static String getMonthStr() {
        SimpleDateFormat format = new SimpleDateFormat("MM", Locale.US);
        return format.format(new Date());
    }

    public static String getDayStr() {
        SimpleDateFormat format = new SimpleDateFormat("dd", Locale.US);
        return format.format(new Date());
    }

    public static String getNowDateString3() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        return format.format(new Date());
    }

    public static String getNowDateString4() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.US);
        return format.format(new Date());
    }

    /**
     * month is 1-based. Day 0 rolls back to the last day of the month before. With type 1 and
     * month 3, set(year, 2, 0) lands on the last day of month 2, and the day is then set to 1. Any
     * other type uses set(year, 3, 0), which is the last day of month 3, and keeps it at the
     * maximum.
     */
    public static String getDayLimit(int year, int month, int type) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // getInstance keeps the current time of day, but the pattern prints only the date.
        Calendar c = Calendar.getInstance();
        if (type == 1) {
            c.set(year, month - 1, 0);
            c.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            c.set(year, month, 0);
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        return format.format(c.getTime());
    }

    public static long date2TimeStamp(String date_str, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
            // Any parse failure, or a null string or pattern, is caught and gives 0.
            return sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The value is treated as milliseconds, since format(Object) reads a Number as epoch millis.
     */
    public static String timeStamp2Date(long millis, String format) {
        // A null or empty pattern falls back to the full date-and-time pattern.
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        return sdf.format(millis);
    }

    public static String timeStamp2Week(long time) {  //返回星期几
        String week = null;
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US);
        // The time is formatted and parsed back, so it is read as a local date before the weekday
        // is taken.
        String times = sdr.format(new Date(time));  // 当时间戳为13位时就不用乘1000
        int dayOfWeek = 0;
        Date date = null;
        try {
            date = sdr.parse(times);
            Calendar cd = Calendar.getInstance();
            cd.setTime(date);
            dayOfWeek = cd.get(Calendar.DAY_OF_WEEK);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // dayOfWeek stays 0 if parsing fails, and then no branch matches and null is returned.
        if (dayOfWeek == Calendar.SUNDAY) {
            week = "星期日";
        } else if (dayOfWeek == Calendar.MONDAY) {
            week = "星期一";
        } else if (dayOfWeek == Calendar.TUESDAY) {
            week = "星期二";
        } else if (dayOfWeek == Calendar.WEDNESDAY) {
            week = "星期三";
        } else if (dayOfWeek == Calendar.THURSDAY) {
            week = "星期四";
        } else if (dayOfWeek == Calendar.FRIDAY) {
            week = "星期五";
        } else if (dayOfWeek == Calendar.SATURDAY) {
            week = "星期六";
        }
        return week;
    }
}
