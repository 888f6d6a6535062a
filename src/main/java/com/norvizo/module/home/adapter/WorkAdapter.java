/*
 * Binds the home page work entries into grid cells of a fixed width, each with an icon, a name and
 * a count badge. The badge is shown only for positive counts. A top line is drawn on the first
 * four cells. The cell width comes from setColumnWidth and must be set before binding.
 */
package com.norvizo.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixmeren.common.extension.UBaseAdapter;

import com.norvizo.R;
import com.norvizo.models.ModuleItem;

import java.util.List;

/**
 * Description: 首页我的工作模块
 */
public class WorkAdapter extends UBaseAdapter<ModuleItem> {

    /**
     * Cell width in pixels; it is 0 until setColumnWidth is called, so cells bound before that get
     * zero width.
     */
    private int columnWidth;

    public WorkAdapter(Context context, List<ModuleItem> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_work;
    }

    public void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
    }

    @Override
    protected void bindHolder(int position, View convertView, ViewGroup parent, ModuleItem item) {
        ImageView icon = (ImageView) getHolder(convertView, R.id.work_icon);
        TextView name = (TextView) getHolder(convertView, R.id.work_name);
        icon.setImageResource(item.getIcon());
        name.setText(item.getName());

        TextView number = (TextView) getHolder(convertView, R.id.work_number);
        // The text is set even when the count is 0 or negative, but then the badge is hidden
        // below.
        number.setText(String.valueOf(item.getNumber()));
        if (item.getNumber() > 0) {
            number.setVisibility(View.VISIBLE);
        } else {
            number.setVisibility(View.GONE);
        }

        View lineTop = getHolder(convertView, R.id.work_line_top);
        // Only positions 0 to 3 draw the top line, so a grid with four columns gets it along the
        // first row only.
        if (position < 4) {
            lineTop.setVisibility(View.VISIBLE);
        } else {
            lineTop.setVisibility(View.GONE);
        }

        View workContainer = getHolder(convertView, R.id.work_container);
        // The cast requires LinearLayout params; when there are none, new ones are made with the
        // column width and a height that fills the parent.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) workContainer.getLayoutParams();
        if(params == null) {
            params = new LinearLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            params.width = columnWidth;
        }
        workContainer.setLayoutParams(params);
    }
}
