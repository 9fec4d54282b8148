package com.dradanex.asdvcfvh.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad SDKs' info-flow ad: it loads no ad, it puts a plain placeholder naming the
 * provider into the container, and destroy() removes it again.
 */
public class InformationFlowHelper {

    private static InformationFlowHelper sInstance;
    private TextView mPlaceholder;

    public static InformationFlowHelper create(Context context) {
        if (sInstance == null) {
            sInstance = new InformationFlowHelper();
        }
        return sInstance;
    }

    public void showPangolinInfoFlow(FrameLayout container, Activity activity, float widthDp, int heightDp) {
        show(container, activity, "Pangolin");
    }

    public void showTencentInfoFlow(FrameLayout container, Activity activity) {
        show(container, activity, "Tencent");
    }

    private void show(FrameLayout container, Activity activity, String provider) {
        destroy();
        mPlaceholder = new TextView(activity);
        mPlaceholder.setText(provider + " info-flow ad (stand-in)");
        container.addView(mPlaceholder);
    }

    public void destroy() {
        if (mPlaceholder != null && mPlaceholder.getParent() != null) {
            ((ViewGroup) mPlaceholder.getParent()).removeView(mPlaceholder);
        }
        mPlaceholder = null;
    }
}
