/*
 * Binds one course cell in a category grid: a top divider, a cover image sized to the configured
 * item height, the title and a play-count line. The sizes are set by CollegeHomeAdapter before
 * each bind.
 */
package com.norvizo.module.college2.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ixmeren.common.extension.UBaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.models.CollegeHomeData;

import java.util.List;

public class CollegeHomeItemAdapter extends UBaseAdapter<CollegeHomeData.DataBean.CourseBean> {
    private int itemWidth;
    private int itemHeight;

    public CollegeHomeItemAdapter(Context context, List<CollegeHomeData.DataBean.CourseBean> data) {
        super(context, data);
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_college_home_item;
    }

    @Override
    protected void bindHolder(int position, View convertView, ViewGroup parent, CollegeHomeData.DataBean.CourseBean item) {
        View lineTop = getHolder(convertView, R.id.line_top);
        // Positions 0 and 1 show line_top and every later cell hides it; both branches are needed
        // because cells are recycled.
        if (position < 2) {
            lineTop.setVisibility(View.VISIBLE);
        } else {
            lineTop.setVisibility(View.GONE);
        }
        SimpleDraweeView imageView = getHolder(convertView, R.id.image);
        RelativeLayout.LayoutParams params = null;
        // Existing layout params are reused with only the height changed; missing ones are created
        // with match-parent width and the item height.
        params = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
        if (params == null) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getItemHeight());
        } else {
            params.height = getItemHeight();
        }
        imageView.setLayoutParams(params);
        // The cover comes from the course's pic path appended to a fixed host prefix.
        Uri uri = Uri.parse("http://exams.example/" + item.getPic());
        if (uri != null) {
            imageView.setImageURI(uri);
        }

        TextView tvTitle = getHolder(convertView, R.id.name);
        tvTitle.setText(item.getTitle());
        TextView tvCount = getHolder(convertView, R.id.count);
        tvCount.setText("播放次数：" + item.getReadcount() + "次");
    }
}
