/*
 * Lets the user test candidate remote codes for one brand; the brand name arrives as the "name"
 * extra. initData loads or creates the number of candidates saved under that name, and index,
 * starting at 1, selects the current one. reset rewrites the title and clears the three key
 * results. Tapping the power, mode or temperature area opens popup: yes marks that key as working,
 * and no moves to the next candidate. Either answer then triggers loadScreen. The add button hands
 * the results, count, index and name to RemoteDetailActivity.
 */
package com.dradanex.asdvcfvh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradanex.asdvcfvh.R;
import com.dradanex.asdvcfvh.ad.activity.RewardVideoActivity;
import com.dradanex.asdvcfvh.ad.helper.ScreenHelper;
import com.dradanex.asdvcfvh.ad.util.Constants;
import com.dradanex.asdvcfvh.ad.util.SharedPreUtils;
import com.dradanex.asdvcfvh.ad.util.Tool;
import com.dradanex.asdvcfvh.util.ScreenUtils;

public class RemoteActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView mTvRemoteName;
    private RelativeLayout mRlPower;
    private RelativeLayout mRlModel;
    private RelativeLayout mRlTemp;
    private Button mBtnAdd;
    private ImageView mIvLeft;
    private ImageView mIvRight;

    /**
     * Set by a yes answer in popup for power, mode and temperature, cleared by reset, and passed
     * on by the add button.
     */
    private boolean isPower;
    private boolean isModel;
    private boolean isTemp;
    private SharedPreUtils mSharedPreUtils;
    private int mRemoteType;
    private String mRemoteName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote);
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        mRlPower.setOnClickListener(this);
        mRlModel.setOnClickListener(this);
        mRlTemp.setOnClickListener(this);
        mIvLeft.setOnClickListener(this);
        mIvRight.setOnClickListener(this);
        mBtnAdd.setOnClickListener(this);
    }

    private void initData() {
        mRemoteName = getIntent().getStringExtra("name");
        mSharedPreUtils = SharedPreUtils.getInstance();
        // number of candidate remotes for this brand, fixed on first visit
        mRemoteType = mSharedPreUtils.getInt(mRemoteName, 0);
        // 0 is the default for a missing key, so it doubles as "not yet chosen". The random count
        // is then saved, so later visits for the same brand see the same total.
        if (mRemoteType == 0) {
            mRemoteType = Tool.getRandomNum();
            mSharedPreUtils.putInt(mRemoteName, mRemoteType);
        }
        // Must run after initView has bound mTvRemoteName, since it writes the title.
        reset();
    }

    private void initView() {
        mTvRemoteName = findViewById(R.id.tv_remote_name);
        mRlPower = findViewById(R.id.rl_power);
        mRlModel = findViewById(R.id.rl_model);
        mRlTemp = findViewById(R.id.rl_temperature);
        mIvLeft = findViewById(R.id.iv_left);
        mIvRight = findViewById(R.id.iv_right);
        mBtnAdd = findViewById(R.id.btn_add_remote);
    }

    /**
     * 1-based candidate number. The arrows and the no button only move it within 1..mRemoteType.
     */
    int index = 1;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_power:
                popup(1);
                break;
            case R.id.rl_model:
                popup(2);
                break;
            case R.id.rl_temperature:
                popup(3);
                break;
            case R.id.iv_left:
                // The arrows stop at the ends instead of wrapping. For example, with 4 candidates,
                // left at 1 stays at 1 and right at 4 stays at 4; reset runs only when index
                // moved.
                if (index > 1) {
                    index--;
                    reset();
                }
                // The reward video activity starts on every arrow tap, whether or not index
                // changed.
                startActivity(new Intent(this, RewardVideoActivity.class));
                break;
            case R.id.iv_right:
                if (index < mRemoteType) {
                    index++;
                    reset();
                }
                startActivity(new Intent(this, RewardVideoActivity.class));
                break;
            case R.id.btn_add_remote:
                // The receiver gets the candidate count as "type" and the 1-based position as
                // "index".
                Intent intent = new Intent(this, RemoteDetailActivity.class);
                intent.putExtra("isPower", isPower);
                intent.putExtra("isModel", isModel);
                intent.putExtra("isTemp", isTemp);
                intent.putExtra("type", mRemoteType);
                intent.putExtra("index", index);
                intent.putExtra("name", mRemoteName);
                startActivity(intent);
                break;
        }
    }


    private void reset() {
        // For example, a brand on candidate 2 of 5 gets a title ending in "(2/5)".
        mTvRemoteName.setText("空调：" + mRemoteName + " (" + index + "/" + mRemoteType + ")");
        mRlPower.setBackgroundResource(R.mipmap.bg_item_gray);
        mRlModel.setBackgroundResource(R.mipmap.bg_item_gray);
        mRlTemp.setBackgroundResource(R.mipmap.bg_item_gray);
        isPower = false;
        isModel = false;
        isTemp = false;
    }

    private void popup(int kind) {
        View view = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        TextView btnYes = view.findViewById(R.id.btn_yes);
        TextView btnNo = view.findViewById(R.id.btn_no);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the dialog closes only through the yes or no button.
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.setView(view).show();
        WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();
        // The width is four fifths of the screen width, divided first in integers: a width of 1080
        // gives 1080 / 5 = 216, times 4 = 864.
        attributes.width = ((ScreenUtils.getScreenWidth(this)) / 5) * 4;
        alertDialog.getWindow().setAttributes(attributes);
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_user_dialog);

        btnYes.setOnClickListener(v -> {
            // kind is the value passed from onClick: 1 for power, 2 for mode, 3 for temperature.
            // The matching area gets the highlighted background.
            switch (kind) {
                case 1:
                    mRlPower.setBackgroundResource(R.mipmap.bg_item);
                    isPower = true;
                    break;
                case 2:
                    mRlModel.setBackgroundResource(R.mipmap.bg_item);
                    isModel = true;
                    break;
                case 3:
                    mRlTemp.setBackgroundResource(R.mipmap.bg_item);
                    isTemp = true;
                    break;
            }
            alertDialog.dismiss();
            loadScreen();
        });
        btnNo.setOnClickListener(v -> {
            alertDialog.dismiss();
            // move on to the next candidate, wrapping around
            if (index < mRemoteType) {
                index++;
            } else {
                index = 1;
            }
            reset();
            loadScreen();
        });
    }

    private void loadScreen() {
        // Same selection as the home screen's feed ad, but with its own shared key "ScreenHelper".
        // In mode 3 a stored PANGOLIN shows the Pangolin path; in mode 4 it shows the Tencent
        // path. Each call stores the other value.
        if (Constants.AD_SHOW_TYPE == 1)
        {
            ScreenHelper.create(getApplicationContext()).showPangolinScreen(this);
        }
        if (Constants.AD_SHOW_TYPE == 2)
        {
            ScreenHelper.create(getApplicationContext()).showTencentScreen(this);
        }
        if (Constants.AD_SHOW_TYPE == 3)
        {
            if (Tool.getShareValue("ScreenHelper") == Constants.PANGOLIN)
            {
                Tool.setShareValue("ScreenHelper", Constants.TENCENT);
                ScreenHelper.create(getApplicationContext()).showPangolinScreen(this);
            }
            else
            {
                Tool.setShareValue("ScreenHelper", Constants.PANGOLIN);
                ScreenHelper.create(getApplicationContext()).showTencentScreen(this);
            }
        }
        if (Constants.AD_SHOW_TYPE == 4)
        {
            if (Tool.getShareValue("ScreenHelper") == Constants.PANGOLIN)
            {
                Tool.setShareValue("ScreenHelper", Constants.TENCENT);
                ScreenHelper.create(getApplicationContext()).showTencentScreen(this);
            }
            else
            {
                Tool.setShareValue("ScreenHelper", Constants.PANGOLIN);
                ScreenHelper.create(getApplicationContext()).showPangolinScreen(this);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the full-screen ad through the helper when this screen is destroyed.
        ScreenHelper.create(this).destroyAd();
    }
}
