package com.dradanex.asdvcfvh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dradanex.asdvcfvh.R;
import com.dradanex.asdvcfvh.adapter.MainListViewAdapter;
import com.dradanex.asdvcfvh.bean.Brand;
import com.dradanex.asdvcfvh.util.Brands;
import com.dradanex.asdvcfvh.view.QuickIndexBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Brand picker that lists every name from Brands.NAMES in sorted order, with a letter bar for fast
 * jumps. Tapping a row opens RemoteDetailActivity with that name.
 */
public class AddRemoteActivity extends AppCompatActivity {

    private TextView tvHint;
    private ListView mListView;
    private QuickIndexBar quickIndexBar;
    private List<Brand> brandList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_remote);
        tvHint = findViewById(R.id.tv_hint);
        mListView = findViewById(R.id.listview);
        quickIndexBar = findViewById(R.id.quickindexbar);

        initBrandListData();
        mListView.setAdapter(new MainListViewAdapter(this, brandList));
        // Position i indexes brandList directly. This works because the adapter was given this same
        // list in the same order.
        mListView.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent = new Intent(this, RemoteDetailActivity.class);
            intent.putExtra("name",brandList.get(i).name);
            startActivity(intent);
        });
        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(letter);
                // jump to the first entry whose pinyin starts with the touched letter
                for (int i = 0; i < brandList.size(); i++) {
                    String pinyin = brandList.get(i).pinyin;
                    // Only the first character of pinyin is compared, as a one-character string,
                    // against the touched letter.
                    if ((pinyin.charAt(0) + "").equals(letter)) {
                        mListView.setSelection(i);

                        // Stops at the first match. Because the list is sorted, that is the top of
                        // the letter's group.
                        break;
                    }
                }
            }
            @Override
            public void onReset() {
                tvHint.setVisibility(View.GONE);
            }
        });
    }

    private void initBrandListData() {
        for (int i = 0; i < Brands.NAMES.length; i++) {
            brandList.add(new Brand(Brands.NAMES[i]));
        }
        // Must run before the adapter is built, and the letter jump relies on it. Brand's own
        // ordering decides the order.
        Collections.sort(brandList);
    }
}
