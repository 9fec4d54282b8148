/*
 * Lets the user rename a saved remote. The name passed in the "title" extra fills an editable
 * field. Six text buttons each replace the field with that name, either bare or after a fixed
 * prefix, and highlight themselves. The finish row deletes the stored remote whose title equals
 * the original name and inserts a replacement with the edited title. It then posts a RemoteEvent
 * on the default EventBus and closes the screen.
 */
package com.dradanex.asdvcfvh.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradanex.asdvcfvh.R;
import com.dradanex.asdvcfvh.ad.helper.BannerHelper;
import com.dradanex.asdvcfvh.db.RemoteDb;
import com.dradanex.asdvcfvh.entity.Remote;
import com.dradanex.asdvcfvh.ui.dialog.HongwaiDialog;
import com.dradanex.asdvcfvh.ui.event.RemoteEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class editActivity extends AppCompatActivity {


    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.rb_moren)
    TextView rbMoren;
    @BindView(R.id.rb_canting)
    TextView rbCanting;
    @BindView(R.id.rb_woshi)
    TextView rbWoshi;
    @BindView(R.id.rb_bangongshi)
    TextView rbBangongshi;
    @BindView(R.id.rb_weishengjian)
    TextView rbWeishengjian;
    @BindView(R.id.rb_shufang)
    TextView rbShufang;
    @BindView(R.id.frame_ad)
    RelativeLayout frameAd;
    /**
     * Original name from the intent, or null if the extra is absent. The buttons never change it,
     * so prefixes do not stack: tapping two buttons in turn gives prefix2 + title, not prefix2 +
     * prefix1 + title. It is also the key used to find the stored remote on finish.
     */
    private String title;
    /**
     * Replaced by the full result of searchAll on each finish tap; only read inside that branch.
     */
    private List<Remote> mDbList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        // Must precede initToolbar, which uses the bound fields.
        ButterKnife.bind(this);
        initToolbar();
        // Shows a banner inside the bound frameAd container, so it needs the binding above.
        BannerHelper.create(this).showBanner(frameAd,this);
    }

    public void initToolbar() {
        toolBar.setBackgroundResource(R.drawable.bg_choose);
        toolBarOnBack.setVisibility(View.VISIBLE);
        toolBarOnBack.setImageResource(R.drawable.icon_back_white);
        toolBarTitle.setText("编辑遥控器");
        toolBarOnBack.setOnClickListener(v -> this.finish());
        // Read once at creation; onViewClicked relies on this value both for building names and
        // for matching the database entry.
        title = getIntent().getStringExtra("title");
        editText.setText(title);
    }


    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.rb_moren, R.id.rb_canting, R.id.rb_bangongshi, R.id.rb_woshi, R.id.rb_weishengjian, R.id.rb_shufang, R.id.rl_finish})
    public void onViewClicked(View view) {
        // Each of the six room buttons writes its text into the field, colors itself #46b1fe and
        // resets the other five to white, so at most one button is highlighted at a time.
        switch (view.getId()) {
            case R.id.rb_moren:
                editText.setText(title);
                rbMoren.setTextColor(Color.parseColor("#46b1fe"));
                rbBangongshi.setTextColor(Color.WHITE);
                rbWeishengjian.setTextColor(Color.WHITE);
                rbShufang.setTextColor(Color.WHITE);
                rbWoshi.setTextColor(Color.WHITE);
                rbCanting.setTextColor(Color.WHITE);
                break;
            case R.id.rb_canting:
                editText.setText("餐厅的"+title);
                rbCanting.setTextColor(Color.parseColor("#46b1fe"));
                rbBangongshi.setTextColor(Color.WHITE);
                rbWeishengjian.setTextColor(Color.WHITE);
                rbShufang.setTextColor(Color.WHITE);
                rbWoshi.setTextColor(Color.WHITE);
                rbMoren.setTextColor(Color.WHITE);
                break;
            case R.id.rb_woshi:
                editText.setText("卧室的"+title);
                rbWoshi.setTextColor(Color.parseColor("#46b1fe"));
                rbBangongshi.setTextColor(Color.WHITE);
                rbWeishengjian.setTextColor(Color.WHITE);
                rbShufang.setTextColor(Color.WHITE);
                rbCanting.setTextColor(Color.WHITE);
                rbMoren.setTextColor(Color.WHITE);
                break;
            case R.id.rb_bangongshi:
                editText.setText("办公室的"+title);
                rbBangongshi.setTextColor(Color.parseColor("#46b1fe"));
                rbCanting.setTextColor(Color.WHITE);
                rbWeishengjian.setTextColor(Color.WHITE);
                rbShufang.setTextColor(Color.WHITE);
                rbWoshi.setTextColor(Color.WHITE);
                rbMoren.setTextColor(Color.WHITE);
                break;
            case R.id.rb_weishengjian:
                editText.setText("卫生间的"+title);
                rbWeishengjian.setTextColor(Color.parseColor("#46b1fe"));
                rbBangongshi.setTextColor(Color.WHITE);
                rbCanting.setTextColor(Color.WHITE);
                rbShufang.setTextColor(Color.WHITE);
                rbWoshi.setTextColor(Color.WHITE);
                rbMoren.setTextColor(Color.WHITE);
                break;
            case R.id.rb_shufang:
                editText.setText("书房的"+title);
                rbShufang.setTextColor(Color.parseColor("#46b1fe"));
                rbBangongshi.setTextColor(Color.WHITE);
                rbWeishengjian.setTextColor(Color.WHITE);
                rbCanting.setTextColor(Color.WHITE);
                rbWoshi.setTextColor(Color.WHITE);
                rbMoren.setTextColor(Color.WHITE);
                break;
            case R.id.rl_finish:
                // Loads every stored remote and compares titles in memory rather than querying by
                // title.
                mDbList = RemoteDb.getInstance(editActivity.this).searchAll();
                Log.e("kd","title="+title);
                // An empty table goes straight to the dialog in the else branch.
                if (mDbList.size()>0){
                    for (int i=0;i<mDbList.size();i++) {
                        Log.e("kd","DBtitle="+mDbList.get(i).getTitle());
                        // Exact, case-sensitive comparison with the original title; the break
                        // below means only the first matching record is replaced.
                        if (title.equals(mDbList.get(i).getTitle())) {
                            Log.e("kd","更改成功");
                            // The record is deleted and a new one inserted instead of being
                            // updated in place. The in-memory mDbList.get(i) stays readable after
                            // the delete, which is why its type can still be copied afterwards.
                            RemoteDb.getInstance(editActivity.this).delete(mDbList.get(i));
                            Remote remote = new Remote();
                            remote.setTitle(String.valueOf(editText.getText()));
                            remote.setType(mDbList.get(i).getType());
                            // The brand id comes from the intent, not from the old record.
                            remote.setBrandId(getIntent().getStringExtra("brandId"));
                            RemoteDb.getInstance(editActivity.this).insert(remote);
                            // Carries the old type and the new name so subscribers can refresh
                            // whatever shows this remote.
                            EventBus.getDefault().post(new RemoteEvent(mDbList.get(i).getType(), String.valueOf(editText.getText())));
                            finish();
                            // Leaves only the for loop; the switch is left by the break after the
                            // if/else.
                            break;
                        } else if (i == (mDbList.size()-1)) {
                            // no saved remote matches the current title
                            new HongwaiDialog(this, "请先开启遥控器").show();
                        }
                    }
                }else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
        }
    }
}
