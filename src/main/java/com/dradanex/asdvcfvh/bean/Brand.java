/*
 * Holds a brand name and its pinyin key, which the constructor computes once, and orders brands by
 * that key so that a sorted list groups them by initial letter.
 */
package com.dradanex.asdvcfvh.bean;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * One brand of the list, ordered by the upper-case pinyin of its name.
 */
public class Brand implements Comparable<Brand> {

    public String name;
    /**
     * Set only in the constructor, so it does not follow later changes to the public name field.
     */
    public String pinyin;

    public Brand(String name) {
        this.name = name;
        this.pinyin = toPinyin(name);
    }

    /**
     * Chinese characters become their first reading in upper-case pinyin; other characters,
     * Latin letters among them, are kept upper-cased.
     */
    private static String toPinyin(String name) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder builder = new StringBuilder();
        for (char c : name.toCharArray()) {
            // pinyin4j returns null for characters that are not Chinese, which leads to the
            // upper-case branch; the checked format exception is printed and handled the same way.
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (readings != null && readings.length > 0) {
                builder.append(readings[0]);
            } else {
                builder.append(Character.toUpperCase(c));
            }
        }
        return builder.toString();
    }

    @Override
    public int compareTo(Brand other) {
        // Plain String order on the keys: "AOKESI" for 奥克斯 comes before "GELI" for 格力, and equal
        // keys compare as 0.
        return pinyin.compareTo(other.pinyin);
    }
}
