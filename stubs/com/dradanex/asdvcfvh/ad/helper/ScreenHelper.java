package com.dradanex.asdvcfvh.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the ad SDKs' screen (interstitial) ad: it loads no ad, it shows a Toast naming the
 * provider.
 */
public class ScreenHelper {

    private static ScreenHelper sInstance;

    public static ScreenHelper create(Context context) {
        if (sInstance == null) {
            sInstance = new ScreenHelper();
        }
        return sInstance;
    }

    public void showPangolinScreen(Activity activity) {
        Toast.makeText(activity, "Pangolin screen ad (stand-in)", Toast.LENGTH_SHORT).show();
    }

    public void showTencentScreen(Activity activity) {
        Toast.makeText(activity, "Tencent screen ad (stand-in)", Toast.LENGTH_SHORT).show();
    }

    public void destroyAd() {
    }
}
