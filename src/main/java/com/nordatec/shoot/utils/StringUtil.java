/*
 * Static helpers with no shared state: decimal formatting, strings of random digits, joining
 * arrays or lists with a separator, file suffixes, the current date or time in fixed patterns, and
 * timestamp arithmetic. The timestamp helpers treat any value with fewer than 11 decimal digits as
 * seconds and multiply it by 1000 to get milliseconds; getTime instead pads to 13 digits. Each
 * call builds its own format objects, so nothing is shared between threads.
 */
package com.nordatec.shoot.utils;

import android.text.TextUtils;
import android.util.Log;

import com.nordatec.shoot.base.BaseApp;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StringUtil {

    /**
     * Uses DecimalFormat's default HALF_EVEN rounding, e.g. 3.14159 with "0.00" gives "3.14" and
     * 2.345 gives "2.34".
     */
    public static String formatDecimal0_00(double number, String format) {
        DecimalFormat df = new DecimalFormat(format);
        return df.format(number);
    }


    /**
     * 返回由10个随机数拼接成的字符串
     *
     * @param length 每个随机数的上限(不含)
     * @return 随机字符串
     */
    public static String getRandom(int length) {
        StringBuilder sb = new StringBuilder();
        // Always ten values, each in [0, length); length 10 gives ten digits, length 100 gives 10
        // to 20 characters, and length 0 gives "0000000000".
        for (int i = 0; i < 10; i++) {
            sb.append(String.valueOf((int) (Math.random() * length)));
        }
        return sb.toString();
    }

    /**
     * Generate bmp option desc.
     *
     * @param width  the width
     * @param height the height
     * @return the string
     */
    public static String generateBmpOptionDesc(int width, int height) {
        // For example 640 and 480 give "_640x480".
        return String.format("_%1$dx%2$d", width, height);
    }

    /**
     * 把字符串集合用“分隔符分隔”
     *
     * @param array           字符串集合
     * @param separator       分隔符
     * @param discardNull     是否丢弃null
     * @param nullReplacement null替换
     * @return 拼接后的字符串
     */
    public static String joinStr(String[] array, String separator, boolean discardNull, String nullReplacement) {
        // Null or empty input returns null here, whereas the Object[] overload returns "" for an
        // empty array.
        if (array != null && array.length > 0) {
            Object[] objs = new Object[array.length];
            System.arraycopy(array, 0, objs, 0, array.length);
            return joinStr(objs, separator, discardNull, nullReplacement);
        }
        return null;
    }

    /**
     * 把任意集合用“分隔符分隔”
     *
     * @param array           对象数组
     * @param separator       分隔符,eg:"-"."_"
     * @param discardNull     是否丢弃null,true表示丢弃null，否则用nullReplacement替代
     * @param nullReplacement The string to use for null values instead null.
     * @return 拼接后的字符串
     */
    public static String joinStr(Object[] array, String separator, boolean discardNull, String nullReplacement) {
        if (array != null) {
            separator = (separator != null) ? separator : "";
            StringBuilder builder = new StringBuilder(array.length * 10);
            for (Object arrObj : array) {
                if (arrObj != null) {
                    builder.append(arrObj.toString());
                    builder.append(separator);
                } else if (!discardNull) {
                    builder.append(nullReplacement);
                    builder.append(separator);
                }
            }
            if (builder.length() > 0) {
                // Each appended item is followed by a separator, so exactly one trailing separator
                // is removed. For example {"a", null, "b"} with "-" and replacement "x" gives
                // "a-x-b", or "a-b" when nulls are discarded. A null replacement is appended as
                // the text "null", and all-discarded input gives "".
                builder.delete(builder.length() - separator.length(), builder.length());
            }
            return builder.toString();
        }
        return null;
    }

    /**
     * 把任意集合用“分隔符分隔”
     *
     * @param list            集合
     * @param separator       分隔符,eg:"-"."_"
     * @param discardNull     是否丢弃null
     * @param nullReplacement null替换
     * @return 拼接后的字符串
     * @see #joinStr(Object[], String, boolean, String)
     */
    public static String joinStr(List<? extends Object> list, String separator, boolean discardNull, String nullReplacement) {
        if (list != null) {
            return joinStr(list.toArray(), separator, discardNull, nullReplacement);
        }
        return null;
    }

    /**
     * Gets the file suffix.
     *
     * @param file the file
     * @return the file suffix
     */
    public static String getFileSuffix(String file) {
        if (file == null) {
            return "";
        }
        // The suffix keeps its dot and comes from the last dot anywhere in the string, e.g.
        // "a.tar.gz" gives ".gz"; no dot gives "".
        int index = file.lastIndexOf('.');
        if (index != -1) {
            return file.substring(index);
        }
        return "";
    }




    //获取当前日期
    public static String getTodayDate(){
        Date d=new Date();
        // The default-locale date formatter is cast and its pattern replaced, so the result uses
        // the device's locale symbols and time zone.
        SimpleDateFormat sp =(SimpleDateFormat)DateFormat.getDateInstance();
        //设置格式
        sp.applyPattern("yyyy-MM-dd");
        String date=sp.format(d);

        BaseApp.showLog("\u4eca\u5929\u65e5\u671f"+date);
        return date;
    }

    public static String getTodayDateMD(){
        Date d=new Date();
        SimpleDateFormat sp =(SimpleDateFormat)DateFormat.getDateInstance();
        //设置格式
        sp.applyPattern("MM\u6708dd\u65e5");
        String date=sp.format(d);

        BaseApp.showLog("\u4eca\u5929\u65e5\u671f"+date);
        return date;
    }

    /**
     * Despite the name, this returns the 24-hour time of day as hours and minutes.
     */
    public static String getTodayDateHN(){
        Date d=new Date();
        SimpleDateFormat sp =(SimpleDateFormat)DateFormat.getDateInstance();
        //设置格式
        sp.applyPattern("HH:mm");
        String date=sp.format(d);

        BaseApp.showLog("\u4eca\u5929\u65e5\u671f"+date);
        return date;
    }


    public static int getTodayYear(){
        Calendar c  = Calendar.getInstance();
        return c.get(Calendar.YEAR);

    }

    public static int getTodayMonth(){
        Calendar c  = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to give 1–12.
        return c.get(Calendar.MONTH)+1;
    }

    public static int getDay(){
        Calendar c  = Calendar.getInstance();
        return c.get(Calendar.DAY_OF_MONTH);
    }

    public static Long formatStringToTime(String str, String format){
        Log.e("---->",str+"--"+format);
        if (TextUtils.isEmpty(str)){
            return 0l;
        }
        // A parse with ParsePosition returns null when the text does not match; that case, like
        // empty or null input, returns 0.
        Date date = new SimpleDateFormat(format).parse(str,new ParsePosition(0));
        if (date == null) {
            return 0l;
        }
        return date.getTime();

    }

    public static String formatTimeToString(long time, String format) {
        if (time == 0) {
            return "";
        }
        // Ten digits or fewer are read as seconds, e.g. 1600000000 becomes 1600000000000 ms; zero
        // short-circuits to "".
        if (String.valueOf(time).length() < 11) {
            time = time * 1000;
        }

        // Formatting symbols use the China locale, while the time zone is the device default.
        return new SimpleDateFormat(format, Locale.CHINA)
                .format(new Date(time));
    }

    /**
     * @param time 单位秒或毫秒
     * @return 毫秒
     */
    public static long formatTimeToMillisecond(long time) {
        if (time == 0) {
            return  0;
        }
        if (String.valueOf(time).length() < 11) {
            time = time * 1000;
        }

        return time;
    }


    public static long getTime(long cmeTime) {
        if (cmeTime == 0) {
            return cmeTime;
        }

        // Ten digits is multiplied by 1000; any other length is multiplied by 10 until it has 13
        // digits, e.g. 12345678901 becomes 1234567890100. Values with 13 or more digits are
        // returned unchanged.
        if (String.valueOf(cmeTime).length() == 10) {
            cmeTime = cmeTime*1000;
        }else {
            // 补齐到13位
            int missingDigits = 13 - String.valueOf(cmeTime).length();
            for (int i = 0; i < missingDigits; i++) {
                cmeTime = cmeTime*10;
            }
        }

        return cmeTime;
    }


    public static Object getCommentContent(String comment) {
        return null;
    }

    /**
     * @return 两个时间相差的天数
     */
    public static long compareDays(long diff1,long diff2) {

        // Both inputs are normalised to milliseconds with the same fewer-than-11-digits rule.
        if (String.valueOf(diff1).length() <11){
            diff1 = diff1 * 1000;
        }

        if (String.valueOf(diff2).length() <11){
            diff2 = diff2 * 1000;
        }
        long diff =  (diff1 - diff2);
        // Integer division truncates toward zero, so 1.5 days gives 1. The result is negative when
        // the second time is later.
        return diff / 1000 / 60 / 60 / 24;
    }

    public static int timeCompare(String stringTime, String stringTime1, String pattern) {
        int i = 0;
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        try {
            Date dt1 = df.parse(stringTime);
            Date dt2 = df.parse(stringTime1);
            // Returns 1 when the second time is earlier than the first, 2 when they are equal and
            // 3 when it is later.
            if (dt2.getTime() < dt1.getTime()) {
                // 小
                i = 1;
            } else if (dt2.getTime() == dt1.getTime()) {
                // 等于
                i = 2;
            } else if (dt2.getTime() > dt1.getTime()) {
                // 大
                i = 3;
            }
        } catch (Exception e) {

        }
        // Stays 0 when either string fails to parse, because the exception is caught.
        return i;
    }

}
