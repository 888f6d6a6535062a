/*
 * Binds college category items into cells laid out as two columns, where even positions are the
 * left column and odd positions the right. Each cell gets its title, an image addressed by a fixed
 * host plus the item's picture path, and a height taken from itemHeight. Its top view and
 * separator line are shown or hidden by position. The height can be changed after construction
 * through setItemHeight, and cells bound afterwards pick it up.
 */
package com.norvizo.module.college.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ixmeren.common.extension.UBaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.models.CollegeType;

import java.util.List;

public class CollegeTypeAdapter extends UBaseAdapter<CollegeType> {

    /**
     * Height in pixels applied to each cell's inner layout on every bind.
     */
    private int itemHeight;

    public CollegeTypeAdapter(Context context, List<CollegeType> dataList, int itemHeight) {
        super(context, dataList);
        this.itemHeight = itemHeight;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_college_type;
    }

    @Override
    protected void bindHolder(int position, View convertView, ViewGroup parent, CollegeType item) {

        View top = getHolder(convertView, R.id.college_type_top);
        // Only positions 0 and 1, the first row of two columns, show the top view.
        if (position < 2) {
            top.setVisibility(View.VISIBLE);
        } else {
            top.setVisibility(View.GONE);
        }

        RelativeLayout layout = getHolder(convertView, R.id.college_type_layout);
        // The cast assumes the layout sits inside a LinearLayout; when no params exist yet,
        // full-width params with the item height are created.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getItemHeight());
        } else {
            params.height = getItemHeight();
        }
        // Setting the params back, even when only their height changed, makes the view lay out
        // again with the new height.
        layout.setLayoutParams(params);

        TextView tiTextView = getHolder(convertView, R.id.college_type_title);
        tiTextView.setText(item.getTypename());

        SimpleDraweeView image = getHolder(convertView, R.id.college_type_image);
        image.setImageURI("http://college.example/" + item.getPic());

        View line = getHolder(convertView, R.id.line);
        // Example with 5 items: of the left positions 0, 2 and 4, only 4 shows the line (4 >= 3),
        // and no right position equals 4, so neither 1 nor 3 does; with 4 items, both 2 and 3 show
        // it.
        if (position % 2 == 0) {
            // -- 左边
            if (position >= data.size() - 2) {
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }
        } else {
            // -- 右边
            if (position == data.size() - 1) {
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }
        }
    }
}
