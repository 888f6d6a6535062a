/*
 * Lists strings in a simple cell and marks every entry equal to defaultValue with an icon.
 */
package com.norvizo.module.house.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ixmeren.common.extension.UBaseAdapter;

import com.norvizo.R;

import java.util.List;

public class SimpleListAdapter extends UBaseAdapter<String> {

    private String defaultValue;

    public SimpleListAdapter(Context context, List<String> data) {
        super(context, data);
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Only stores the value; rows already on screen keep their icon until the list rebinds them.
     */
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_simple_list;
    }

    @Override
    protected void bindHolder(int position, View convertView, ViewGroup parent, String item) {
        TextView titleTv = getHolder(convertView, R.id.title);
        View iconTv = getHolder(convertView, R.id.icon);
        titleTv.setText(item);
        // A null defaultValue matches no item, so no icon shows. Duplicates of the value each show
        // one.
        if (item.equals(defaultValue)) {
            iconTv.setVisibility(View.VISIBLE);
        } else {
            iconTv.setVisibility(View.GONE);
        }
    }

}
