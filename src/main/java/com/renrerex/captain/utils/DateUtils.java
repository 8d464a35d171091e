/*
 * Reads calendar fields from either the current time or a given Date, using the default Calendar,
 * and turns weekday numbers into Chinese day labels.
 */
package com.renrerex.captain.utils;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    // 下标 0 为周日，与 Calendar.DAY_OF_WEEK - 1 一致
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** The current month as two digits, e.g. "06". */
    public static String getMonthS() {
        // Calendar.MONTH counts from 0, so 1 is added; for example, 5 becomes 6 and then "06".
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        return (month < 10 ? "0" : "") + month;
    }

    public static int getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /** weekday from the server: 1-6 Monday to Saturday, 0 or 7 Sunday. */
    public static String getDayOfWeek(int weekday) {
        // The modulo maps 7 onto index 0, Sunday. A negative weekday would produce a negative
        // index and throw.
        return WEEKS[weekday % 7];
    }

    public static String getDayOfWeek(Date date) {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives the WEEKS
        // index.
        return WEEKS[calendar(date).get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static int getMonth(Date date) {
        return calendar(date).get(Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
