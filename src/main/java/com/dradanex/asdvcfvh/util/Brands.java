/*
 * Fixed list of 24 brand names; the brand screen shows every one, sorted by pinyin rather than in
 * this order.
 */
package com.dradanex.asdvcfvh.util;

/**
 * Air-conditioner brands offered on the brand list.
 */
public class Brands {
    public static final String[] NAMES = {
            "格力", "美的", "海尔", "奥克斯", "志高", "格兰仕", "海信", "小米", "TCL", "科龙",
            "春兰", "大金", "三菱", "松下", "日立", "东芝", "三星", "LG", "夏普", "伊莱克斯",
            "约克", "开利", "富士通", "新科"
    };
}
