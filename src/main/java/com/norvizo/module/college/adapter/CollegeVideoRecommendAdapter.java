/*
 * Fills recommended-video rows with a title, description, creation time and an image whose address
 * is a fixed host followed by the item's picture path.
 */
package com.norvizo.module.college.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ixmeren.common.extension.UBaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.models.CollegeVideoRecommend;

import java.util.List;

public class CollegeVideoRecommendAdapter extends UBaseAdapter<CollegeVideoRecommend> {

    public CollegeVideoRecommendAdapter(Context context, List<CollegeVideoRecommend> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_college_video_recommend;
    }

    @Override
    protected void bindHolder(int position, View convertView, ViewGroup parent, CollegeVideoRecommend item) {
        // Every field is set on each bind, so a recycled row keeps nothing from its previous item.
        TextView title = getHolder(convertView, R.id.video_title);
        TextView content = getHolder(convertView, R.id.video_content);
        TextView date = getHolder(convertView, R.id.video_date);

        title.setText(item.getTitle());
        content.setText(item.getDescribe());
        date.setText(item.getCreatetime());

        SimpleDraweeView image = getHolder(convertView, R.id.image);
        image.setImageURI("http://college.example/" + item.getPic());
    }
}
