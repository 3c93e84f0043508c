/*
 * Converts a non-negative int of up to five digits to Chinese numerals by branching on its digit
 * count and recursing on the remainder. GetCH maps a digit 1 to 9 to its character; each branch
 * writes the leading digit plus its unit (十, 百, 千, 萬) before the words for the rest. Zero, and six
 * or more digits, give an empty string.
 */
package com.nordatec.shoot.utils;

/**
 * 数字转汉字转化工具类
 */

public class NumberToCH {

    /*
     * 将数字转换成汉字
     * */
    public static String numberToCH(int number) {

        String str = "";
        if (String.valueOf(number).length() == 1) {

            str = "" + GetCH(number);
            return str;
        } else if (String.valueOf(number).length() == 2) {

            // A leading 1 is written as a bare 十, so 15 gives 十五 and 20 gives 二十, with nothing
            // added when the ones place is 0.
            String str1 = "十";
            String str2 = "";
            str2 = String.valueOf(number).substring(0, 1);
            if (str2.equals("1")) {
                str = str1;
            } else {
                str = GetCH(number / 10) + "十";
            }
            String str3 = "";
            str3 = String.valueOf(number).substring(1, 2);
            if (str3.equals("0")) {
                str = str + "";
            } else {
                str = str + numberToCH(number % 10);
            }
            return str;
        } else if (String.valueOf(number).length() == 3) {

            String str1 = "";
            str1 = GetCH(number / 100) + "百";

            String str2 = "";
            // A one-digit remainder means the tens place is empty, so 零 is inserted: 105 gives
            // 一百零五. Otherwise an extra 一 restores the tens digit the two-digit branch leaves out:
            // 115 gives 一百一十五, and 100 gives 一百 because numberToCH(0) is empty.
            str2 = String.valueOf(number % 100);
            // 余数为 0 时不补“零”
            if (str2.length() < 2 && number % 100 != 0) {
                str1 = str1 + "零";
                str2 = str1 + numberToCH(number % 100);
            } else {
                str2 = str1 + (number % 100 / 10 == 1 ? "一" : "") + numberToCH(number % 100);
            }
            return str2;
        } else if (String.valueOf(number).length() == 4) {

            String str1 = "";
            str1 = GetCH(number / 1000) + "千";

            String str2 = "";
            str2 = String.valueOf(number % 1000);
            // A remainder under three digits gets 零, plus 一 when its tens digit is 1: 1005 gives
            // 一千零五, 1015 gives 一千零一十五, while 1115 recurses to 一千一百一十五.
            if (str2.length() < 3 && number % 1000 != 0) {
                str1 = str1 + "零" + (number % 1000 / 10 == 1 ? "一" : "");
                str2 = str1 + numberToCH(number % 1000);
            } else {
                str2 = str1 + numberToCH(number % 1000);
            }
            return str2;
        } else if (String.valueOf(number).length() == 5) {

            String str1 = "";
            str1 = GetCH(number / 10000) + "萬";

            String str2 = "";
            str2 = String.valueOf(number % 10000);
            // Same rule one unit up: 10015 gives 一萬零一十五, while a four-digit remainder such as
            // 11015 recurses straight to 一萬一千零一十五.
            if (str2.length() < 4 && number % 10000 != 0) {
                str1 = str1 + "零" + (number % 10000 / 10 == 1 ? "一" : "");
                str2 = str1 + numberToCH(number % 10000);
            } else {
                str2 = str1 + numberToCH(number % 10000);
            }
            return str2;
        }
        return str;
    }

    private static String GetCH(int number) {
        String str = "";
        switch (number) {
            case 1:
                str = "一";
                break;
            case 2:
                str = "二";
                break;
            case 3:
                str = "三";
                break;
            case 4:
                str = "四";
                break;
            case 5:
                str = "五";
                break;
            case 6:
                str = "六";
                break;
            case 7:
                str = "七";
                break;
            case 8:
                str = "八";
                break;
            case 9:
                str = "九";
                break;
        }
        return str;
    }
}
