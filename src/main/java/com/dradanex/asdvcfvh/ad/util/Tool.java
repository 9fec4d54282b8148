/*
 * Static helpers for pixel and screen sizes, for int values in the shared settings, and for the
 * random candidate count.
 */
package com.dradanex.asdvcfvh.ad.util;

import android.content.Context;

import com.dradanex.asdvcfvh.util.ScreenUtils;

import java.util.Random;

public class Tool {

    /**
     * Most candidate remotes that one brand can get.
     */
    private static final int MAX_REMOTE_NUM = 10;

    public static int px2dip(Context context, float px) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest whole number: 31 px
        // at density 2 gives 15.5 + 0.5 = 16 dp, and 30 px gives 15.
        return (int) (px / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    /**
     * An unset key reads 0.
     */
    public static int getShareValue(String key) {
        return SharedPreUtils.getInstance().getInt(key, 0);
    }

    public static void setShareValue(String key, int value) {
        SharedPreUtils.getInstance().putInt(key, value);
    }

    /**
     * Number of candidate remotes, from 1 to MAX_REMOTE_NUM: never 0, which means "not drawn yet".
     */
    public static int getRandomNum() {
        // nextInt(10) yields 0 to 9, and the added 1 shifts that range up by one.
        return new Random().nextInt(MAX_REMOTE_NUM) + 1;
    }
}
