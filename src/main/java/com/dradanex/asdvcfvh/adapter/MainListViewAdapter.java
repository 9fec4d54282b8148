/*
 * Serves a brand list to a ListView and reads the given list itself on every call; getItem returns
 * the Brand object, whose name and pinyin the tests read back.
 */
package com.dradanex.asdvcfvh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradanex.asdvcfvh.R;
import com.dradanex.asdvcfvh.bean.Brand;

import java.util.List;

/**
 * Shows each brand's name, one row a brand, in the order of the list it is given.
 */
public class MainListViewAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<Brand> mList;

    public MainListViewAdapter(Context context, List<Brand> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since the rows carry no other key.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; the item_brand layout's root must be a TextView, or
        // the cast fails.
        TextView row = (TextView) convertView;
        if (row == null) {
            row = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_brand, parent, false);
        }
        row.setText(mList.get(position).name);
        return row;
    }
}
