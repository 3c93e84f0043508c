/*
 * Maps text to a lowercase sort key for grouping by initial letter. ASCII characters are
 * lowercased, and a non-ASCII character is replaced by a pinyin initial when its GB2312 code falls
 * in the level-one range. The lookup encodes the character as GB2312, builds a 16-bit code from
 * the two bytes, and finds the last table start that is not above it. One shared instance is used,
 * and the charset is looked up once in the constructor.
 */
package com.nordatec.shoot.utils.pinyin;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * 汉字转拼音，用于按首字母排序、分组。
 * 一级汉字（GB2312 中 0xB0A1 - 0xD7F9，按拼音排列）转为拼音首字母；字母、数字原样（字母转小写）；
 * 其它字符（包括二级汉字）原样保留，由调用者归入“#”组。
 */
public class CharacterParser {

    /** GB2312 一级汉字中每个拼音首字母开始的编码 */
    private static final int[] CODES = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1
    };
    /**
     * Runs parallel to CODES with 23 entries each, and i, u and v are absent, so the two arrays
     * must stay the same length and order.
     */
    private static final char[] LETTERS = "abcdefghjklmnopqrstwxyz".toCharArray();
    private static final int LEVEL_ONE_END = 0xD7F9;

    private static final CharacterParser instance = new CharacterParser();
    private final Charset mGb2312;

    private CharacterParser() {
        Charset charset;
        try {
            // forName throws an unchecked exception if the platform lacks GB2312; the null charset
            // then makes getInitial return 0, so every non-ASCII character passes through
            // unchanged.
            charset = Charset.forName("GB2312");
        } catch (RuntimeException e) {
            charset = null;
        }
        mGb2312 = charset;
    }

    public static CharacterParser getInstance() {
        return instance;
    }

    /**
     * 把字符串转为拼音（汉字取首字母），如 “张三” → “zs”，“Tom” → “tom”。null 返回 ""。
     */
    public String getSelling(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x80) {
                builder.append(Character.toLowerCase(c));
            } else {
                char letter = getInitial(c);
                builder.append(letter != 0 ? letter : c);
            }
        }
        // The final lowercasing also covers kept non-ASCII characters; Locale.ROOT avoids
        // locale-specific rules such as the Turkish dotless i.
        return builder.toString().toLowerCase(Locale.ROOT);
    }

    /**
     * 一级汉字的拼音首字母，其它字符返回 0
     */
    private char getInitial(char c) {
        if (mGb2312 == null) {
            return 0;
        }
        byte[] bytes = String.valueOf(c).getBytes(mGb2312);
        // Only a two-byte encoding can be a level-one character; anything else gets 0.
        if (bytes.length != 2) {
            return 0;
        }
        // The high byte is shifted left 8 and OR'ed with the low byte; & 0xff undoes the sign
        // extension of Java's signed bytes.
        int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
        if (code < CODES[0] || code > LEVEL_ONE_END) {
            return 0;
        }
        // Scanning from the end returns the letter for the largest start code that is not above
        // code, so any code from CODES[i] up to just below CODES[i+1] gets LETTERS[i].
        for (int i = CODES.length - 1; i >= 0; i--) {
            if (code >= CODES[i]) {
                return LETTERS[i];
            }
        }
        return 0;
    }
}
