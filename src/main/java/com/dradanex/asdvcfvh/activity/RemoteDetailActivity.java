/*
 * Reads the launching intent once in onCreate and fills two text views from its extras; any
 * missing extra falls back to 0 or false.
 */
package com.dradanex.asdvcfvh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dradanex.asdvcfvh.R;

/**
 * Shows the chosen brand and, when opened from RemoteActivity, the candidate and which of power,
 * mode and temperature answered.
 */
public class RemoteDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_detail);
        Intent intent = getIntent();
        TextView tvName = findViewById(R.id.tv_detail_name);
        tvName.setText("空调：" + intent.getStringExtra("name"));
        // AddRemoteActivity passes only the name; RemoteActivity adds the candidate and results.
        if (intent.hasExtra("index")) {
            TextView tvResult = findViewById(R.id.tv_detail_result);
            // Each boolean is turned into words by answer, and an absent index or type reads 0, so
            // index 3 with type 5 shows "遥控器 3/5".
            tvResult.setText("遥控器 " + intent.getIntExtra("index", 0) + "/" + intent.getIntExtra("type", 0)
                    + "\n" + getString(R.string.power) + "：" + answer(intent.getBooleanExtra("isPower", false))
                    + "\n" + getString(R.string.mode) + "：" + answer(intent.getBooleanExtra("isModel", false))
                    + "\n" + getString(R.string.temperature) + "：" + answer(intent.getBooleanExtra("isTemp", false)));
        }
    }

    /**
     * Maps true to 有反应 and false, including an absent extra, to 无反应.
     */
    private String answer(boolean answered) {
        return answered ? "有反应" : "无反应";
    }
}
