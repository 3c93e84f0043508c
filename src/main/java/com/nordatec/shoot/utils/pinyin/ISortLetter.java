/*
 * Supplies the letter by which PinyinComparator orders and groups items.
 */
package com.nordatec.shoot.utils.pinyin;

/**
 * 拼音比较配置器
 */
public interface ISortLetter {
    String getSortedLetter();
}
