/*
 * Binds menu entries, each an icon resource and a name, into list rows, and hides the divider
 * under the last row so the list has no trailing line.
 */
package com.norvizo.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixmeren.common.extension.UBaseAdapter;

import com.norvizo.R;
import com.norvizo.models.ModuleItem;

import java.util.List;

/**
 * Description: 菜单的适配器
 */
public class MenuAdapter extends UBaseAdapter<ModuleItem> {

    public MenuAdapter(Context context, List<ModuleItem> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_menu;
    }

    @Override
    protected void bindHolder(int position, View convertView, ViewGroup parent, ModuleItem item) {
        ImageView iconView = (ImageView) getHolder(convertView, R.id.menu_icon);
        TextView titleView = (TextView) getHolder(convertView, R.id.menu_name);
        View view = getHolder(convertView, R.id.menu_line);
        iconView.setImageResource(item.getIcon());
        titleView.setText(item.getName());

        // With 4 items only position 3 hides its divider; a list with one item hides it on
        // position 0.
        if (position == data.size() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
