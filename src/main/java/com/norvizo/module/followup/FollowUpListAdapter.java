/*
 * Binds each follow-up record into a data-bound row with an avatar, a horizontal strip of attached
 * images, call and reply buttons, and an optional blue "回复 @name" line when the record answers
 * another record. The dataId and type given at construction are passed on unchanged to the
 * add-follow-up screen, together with the tapped record's id, member name and content, so a reply
 * opens already aimed at that record. Views are reset on every bind because holders are reused.
 */
package com.norvizo.module.followup;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.base.BaseActivity;
import com.norvizo.databinding.CellFollowUpListBinding;
import com.norvizo.models.FollowUpData;

import java.util.List;

/**
 * Description: 跟进记录适配器
 */

public class FollowUpListAdapter extends BaseRecycleAdapter<FollowUpData> {
    /**
     * Identifies what these records belong to; forwarded with type to the reply route.
     */
    private String dataId;
    private String type;

    public FollowUpListAdapter(Context context, List<FollowUpData> dataList, String dataId, String type) {
        super(context, dataList);
        this.dataId = dataId;
        this.type = type;
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_follow_up_list;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final FollowUpData data, int position) {
        CellFollowUpListBinding binding = (CellFollowUpListBinding) holder.getBinding();
        binding.setData(data);

        // Dials the phone number of this record's member.
        holder.getView(R.id.call_img).setOnClickListener(v -> Utils.call(mContext, data.getMember().getPhone()));

        // Opens the add-follow-up screen for result with request code 1, naming this record as the
        // one being replied to; mContext must be a BaseActivity or the cast fails.
        holder.getView(R.id.message_img).setOnClickListener(v -> ARouter.getInstance()
                .build("/uagent/AddFollowUp")
                .withString("dataId", dataId)
                .withString("type", type)
                .withString("FlowId", data.getId() + "")
                .withString("FlowName", data.getMember().getName())
                .withString("FlowRemark", data.getContent())
                .navigation((BaseActivity) mContext, 1));

        TextView atContentTv = (TextView) holder.getView(R.id.at_content_tv);
        // Hidden first so a reused row never keeps the previous record's reply line.
        atContentTv.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(data.getFlowId())) {
            atContentTv.setVisibility(View.VISIBLE);

            SpannableString spannableString = new SpannableString(String.format("回复 @%s%s", data.getFlowName(), data.getFlowRemark()));
            // Colours from index 2 through the end of the name, because "回复" fills 0–1. For a name
            // "Li" the end is 2+4=6, so " @Li" turns blue and the remark after it stays plain.
            // onClick does nothing.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) { }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#3DA2F2"));
                    ds.setUnderlineText(false);
                }
            }, 2, data.getFlowName().length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            atContentTv.setText(spannableString);
            // A transparent highlight stops a tap from flashing a background, and the movement
            // method is what lets the ClickableSpan receive touches.
            atContentTv.setHighlightColor(Color.TRANSPARENT);
            atContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        }

        SimpleDraweeView headImage = (SimpleDraweeView) holder.getView(R.id.head_image);
        Uri uri = Uri.parse(HttpUtils.getImageUrl(data.getMember().getPicture()));
        headImage.setImageURI(uri);

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);
        // A fresh layout manager and FollowUpImgAdapter are set on every bind, so the nested list
        // always shows this record's files.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        FollowUpImgAdapter followUpImgAdapter = new FollowUpImgAdapter(mContext, data.getFiles());
        recyclerView.setAdapter(followUpImgAdapter);

        View bottomView = holder.getView(R.id.bottom_view);
        View bottomLine = holder.getView(R.id.bottom_line);
        // Reset to visible on every bind because the branch below may have hidden it on a reused
        // row.
        bottomLine.setVisibility(View.VISIBLE);

        // 当大于3条时，最后一条显示底部视图
        if ((dataList.size() - 1) == position && dataList.size() > 3) {
            // For example, with 5 records the row at position 4 shows the bottom view and drops
            // its line; with 3 or fewer records no row shows it.
            bottomView.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.GONE);
        } else {
            bottomView.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean supportDataBinding() {
        return true;
    }
}
