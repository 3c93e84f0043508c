/*
 * Days in a given month.
 */
package com.nordatec.shoot.utils;

import java.util.Calendar;

/**
 * 日历工具
 */
public class CalendarUtil {

    /**
     * 某年某月（1 - 12）的天数
     */
    public static int getMonthDaysCount(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops today's day, so a date like the 31st cannot roll February into March;
        // 2024, 2 gives 29.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
