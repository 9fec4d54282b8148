package com.dradanex.asdvcfvh.ad.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Stand-in for the ad SDKs' reward video screen: it plays nothing, it shows a plain placeholder
 * that closes on a tap.
 */
public class RewardVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView placeholder = new TextView(this);
        placeholder.setText("Reward video ad (stand-in): tap to close");
        placeholder.setOnClickListener(v -> finish());
        setContentView(placeholder);
    }
}
