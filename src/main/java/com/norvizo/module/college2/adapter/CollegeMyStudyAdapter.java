/*
 * Binds a study record row with its title, cover image and optional play count, and passes taps on
 * its delete icon to a listener the screen sets.
 */
package com.norvizo.module.college2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.models.CollegeMyStudy;

import java.util.List;

public class CollegeMyStudyAdapter extends BaseRecycleAdapter<CollegeMyStudy> {
    private OnDeleteClickListener onDeleteClickListener;
    public CollegeMyStudyAdapter(Context context, List<CollegeMyStudy> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_college_my_study;
    }

    @Override
    protected void bindData(BaseViewHolder holder, CollegeMyStudy data, int position) {
        holder.setText(R.id.contentTv, data.getTitle());
        SimpleDraweeView draweeView = (SimpleDraweeView)holder.getView(R.id.simpleDraweeView);
        draweeView.setImageURI("http://exams.example/" + data.getImgUrl());
        // An empty or null count hides countsTv; the else branch makes it visible again on
        // recycled holders.
        if (TextUtils.isEmpty(data.getCount())) {
            holder.setViewVisibility(R.id.countsTv, View.GONE);
        } else {
            holder.setText(R.id.countsTv, "播放：" + data.getCount() + "次");
            holder.setViewVisibility(R.id.countsTv, View.VISIBLE);
        }
        // The listener is read at click time, so one set after binding still receives taps, and
        // nothing happens while it is null. The position passed is the one captured when the row
        // was bound.
        holder.setOnClickListener(R.id.delete_img, view -> {
            if (onDeleteClickListener != null) {
                onDeleteClickListener.onClick(position, data);
            }
        });
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnDeleteClickListener {
        void onClick(int position, CollegeMyStudy data);
    }
}
