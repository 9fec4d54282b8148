/*
 * Home screen with two controls that both open the brand list, plus an area that holds a feed ad
 * once the policy step is passed. onCreate calls showUserAndPolicyDialog, which reads a stored
 * flag. While the flag is false, it shows a UserPolicyDialog whose callback posts message 1 to
 * mHandler after 2000 ms, and the handler runs the same check again. Once the flag reads true,
 * loadInformationFlowAd uses Constants.AD_SHOW_TYPE and a stored value to pick the feed ad.
 * onDestroy releases the helper and drops any pending message.
 */
package com.dradanex.asdvcfvh.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dradanex.asdvcfvh.R;
import com.dradanex.asdvcfvh.ad.dialog.UserPolicyDialog;
import com.dradanex.asdvcfvh.ad.helper.InformationFlowHelper;
import com.dradanex.asdvcfvh.ad.util.Constants;
import com.dradanex.asdvcfvh.ad.util.SharedPreUtils;
import com.dradanex.asdvcfvh.ad.util.Tool;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private String TAG = "MainActivity";

    private ImageView mIvMore;
    private Button mBtnAdd;
    private FrameLayout mInfoFlowLayout;
    /**
     * Built with the no-argument constructor on the thread that creates the activity, so
     * handleMessage runs there. Only what == 1 is acted on.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                showUserAndPolicyDialog();
            }
        }
    };

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        initClick();

        showUserAndPolicyDialog();
    }

    private void initClick() {
        mIvMore.setOnClickListener(this);
        mBtnAdd.setOnClickListener(this);
    }

    private void initView() {
        mIvMore = findViewById(R.id.iv_more);
        mBtnAdd = findViewById(R.id.btn_add_remote);
        mInfoFlowLayout = findViewById(R.id.fl_infoFlow_layout);
    }

    @Override
    public void onClick(View view) {
        // Both the more icon and the add button lead to the same screen.
        switch (view.getId()) {
            case R.id.iv_more:
                startActivity(new Intent(this, AddRemoteActivity.class));
                break;
            case R.id.btn_add_remote:
                startActivity(new Intent(this, AddRemoteActivity.class));
                break;
        }
    }

    private void showUserAndPolicyDialog() {
        // A missing value reads as false, so a fresh install takes the dialog branch.
        boolean isFirstStart = SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false);
        if (isFirstStart) {
            loadInformationFlowAd();
        } else {
            // re-check after the dialog has been accepted
            UserPolicyDialog dialog = new UserPolicyDialog(
                    this, () -> mHandler.sendEmptyMessageDelayed(1, 2000));
            // If the flag is still false when the delayed check runs, the dialog is shown again.
            dialog.show();
        }
    }

    private void loadInformationFlowAd() {
        // Modes 1 and 2 each call one fixed helper method. Modes 3 and 4 switch between
        // showPangolinInfoFlow and showTencentInfoFlow on each call, keeping their state under the
        // shared key "Info".
        if (Constants.AD_SHOW_TYPE == 1)
        {
            // The Pangolin call gets the screen width after Tool.px2dip conversion.
            float drawWidth = Tool.px2dip(this, Tool.getScreenWidth(this));
            InformationFlowHelper.create(getApplicationContext()).showPangolinInfoFlow(mInfoFlowLayout, this, drawWidth, 0);
        }
        if (Constants.AD_SHOW_TYPE == 2)
        {
            InformationFlowHelper.create(getApplicationContext()).showTencentInfoFlow(mInfoFlowLayout, this);
        }
        if (Constants.AD_SHOW_TYPE == 3)
        {
            // In mode 3 the stored value names the call to make now. A stored PANGOLIN shows the
            // Pangolin path and stores TENCENT for next time; any other value shows the Tencent
            // path and stores PANGOLIN.
            if (Tool.getShareValue("Info") == Constants.PANGOLIN)
            {
                Tool.setShareValue("Info", Constants.TENCENT);
                float drawWidth = Tool.px2dip(this, Tool.getScreenWidth(this));
                InformationFlowHelper.create(getApplicationContext()).showPangolinInfoFlow(mInfoFlowLayout, this, drawWidth, 0);
            }
            else
            {
                Tool.setShareValue("Info", Constants.PANGOLIN);
                InformationFlowHelper.create(getApplicationContext()).showTencentInfoFlow(mInfoFlowLayout, this);
            }
        }
        if (Constants.AD_SHOW_TYPE == 4)
        {
            // Mode 4 is the reverse: a stored PANGOLIN leads to the Tencent path, and any other
            // value leads to the Pangolin path and stores PANGOLIN.
            if (Tool.getShareValue("Info") == Constants.PANGOLIN)
            {
                Tool.setShareValue("Info", Constants.TENCENT);
                InformationFlowHelper.create(getApplicationContext()).showTencentInfoFlow(mInfoFlowLayout, this);
            }
            else
            {
                Tool.setShareValue("Info", Constants.PANGOLIN);
                float drawWidth = Tool.px2dip(this, Tool.getScreenWidth(this));
                InformationFlowHelper.create(getApplicationContext()).showPangolinInfoFlow(mInfoFlowLayout, this, drawWidth, 0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        InformationFlowHelper.create(this).destroy();
        // Drops a pending re-check, so no dialog or ad is shown on the destroyed screen.
        mHandler.removeCallbacksAndMessages(null);
    }
}
