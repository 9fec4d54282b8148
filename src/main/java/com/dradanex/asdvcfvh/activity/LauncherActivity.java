/*
 * Splash screen that waits 2500 ms, then opens MainActivity and finishes itself, so Back does not
 * return here.
 */
package com.dradanex.asdvcfvh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.dradanex.asdvcfvh.R;

public class LauncherActivity extends AppCompatActivity {

    private ImageView mIv;
    private Runnable mRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        mIv = findViewById(R.id.iv);
        initRunnable();
        // The delay is posted on the image view, so onDestroy can cancel it on that same view.
        mIv.postDelayed(mRunnable, 2500);
    }

    private void initRunnable() {
        mRunnable = () -> {
            skipToMain();
        };
    }

    private void skipToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback stops a pending jump to MainActivity if this screen is left before
        // the delay ends.
        mIv.removeCallbacks(mRunnable);
    }
}
