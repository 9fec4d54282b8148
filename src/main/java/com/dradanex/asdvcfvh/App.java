/*
 * Initializes the settings store once per process, before any activity or dialog reads it through
 * SharedPreUtils.getInstance().
 */
package com.dradanex.asdvcfvh;

import android.app.Application;

import com.dradanex.asdvcfvh.ad.util.SharedPreUtils;

/**
 * Hands the application context to SharedPreUtils, whose getInstance() takes none.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreUtils.init(this);
    }
}
