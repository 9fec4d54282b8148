package com.dradanex.asdvcfvh.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad SDKs' banner ad: it loads no ad, it puts a plain placeholder banner into
 * the container.
 */
public class BannerHelper {

    public static BannerHelper create(Context context) {
        return new BannerHelper();
    }

    public void showBanner(RelativeLayout container, Activity activity) {
        TextView banner = new TextView(activity);
        banner.setText("Banner ad (stand-in)");
        container.addView(banner);
    }
}
