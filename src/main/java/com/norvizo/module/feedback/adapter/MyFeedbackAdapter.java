/*
 * Binds each Feedback to one cell of a feedback list: its text and time, a styled thread of
 * comments, a horizontal strip of attached images and a comment button. A tap on the comment
 * button goes to the listener passed to setOnCommentButtonClickListener, and bindData calls that
 * listener directly, so it has to be set before the user can tap. A tap on an image opens
 * ImagePreviewActivity over all of that item's files, starting at the image that was tapped.
 */
package com.norvizo.module.feedback.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixmeren.common.ImagePreviewActivity;
import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.models.ImagePreview;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.TimeUtils;

import com.norvizo.R;
import com.norvizo.models.Feedback;
import com.norvizo.module.usedhouse.adapter.ShowImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyFeedbackAdapter extends BaseRecycleAdapter<Feedback> {
    /**
     * Gets comment-button taps for every row; assigned through setOnCommentButtonClickListener.
     */
    public OnCommentButtonClickListener listener=null;

    public MyFeedbackAdapter(Context context, List<Feedback> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_my_feedback;
    }


    @Override
    protected void bindData(BaseViewHolder holder, final Feedback data, int position) {
        final View topView = holder.getView(R.id.view_top);
        // The top view spaces rows apart. It is hidden on the first row only, and it must be made
        // visible again on every other row because a recycled view may still be GONE from row 0.
        if (position == 0) {
            topView.setVisibility(View.GONE);
        } else {
            topView.setVisibility(View.VISIBLE);

        }
        holder.setText(R.id.txv_content, data.getContents());
        holder.setText(R.id.tvt_time, TimeUtils.dateReplaceT(data.getCreateTime()));
        List<Feedback.CommentsBean> comments = data.getComments();
        StringBuilder sb = new StringBuilder();
        // Each comment becomes the member's name in the accent colour followed directly by its
        // contents, with <br/> only between comments. Two comments give
        // name1contents1<br/>name2contents2, with no trailing break.
        for (int i = 0; i < comments.size(); i++) {

            Feedback.CommentsBean comment = comments.get(i);
            sb.append("<font color='#31A6A3'>");
            sb.append(comment.getMember().getName());
            sb.append("</font>");
            sb.append(comment.getContents());
            if (i != comments.size() - 1) {
                sb.append("<br/>");
            }
        }

        String cont = sb.toString();

        TextView contView = ((TextView) holder.getView(R.id.textView_message));

        // With no comments the builder stays empty, so the message view is hidden instead of
        // leaving a blank area.
        if (TextUtils.isEmpty(cont)) {
            contView.setVisibility(View.GONE);
        } else {
            contView.setVisibility(View.VISIBLE);

            // Html.fromHtml turns the font-colour and br tags built above into styled text for the
            // TextView.
            contView.setText(Html.fromHtml(cont));

        }
        // A new image adapter and layout manager are made on every bind, so a recycled row never
        // shows the previous item's images.
        final ShowImageAdapter imageAdapter = new ShowImageAdapter(mContext, data.getFiles());
        RecyclerView showImageRecycleView = holder.getView(R.id.show_image);
        showImageRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        showImageRecycleView.setItemAnimator(new DefaultItemAnimator());
        showImageRecycleView.setHasFixedSize(true);
        showImageRecycleView.setAdapter(imageAdapter);
        ImageView tvComment = holder.getView(R.id.img_comment);
        tvComment.setOnClickListener(view -> {
            // Status is always 0 from this button. Position is the adapter position captured when
            // this row was bound.
            listener.onCommentButtonClick(position,0,data.getId());
        });
        // The preview list is rebuilt from data.getFiles on every tap, turning each file into a
        // full URL. Because position1 is the tapped image's index in that same list, the preview
        // opens on that image.
        imageAdapter.setClick((v, viewId, position1, item) -> {
            //预览图片
            ArrayList<ImagePreview> previews = new ArrayList<ImagePreview>();
            for (String file : data.getFiles()) {
                ImagePreview imagePreview = new ImagePreview();

                imagePreview.setUrl(HttpUtils.getImageUrl(file));
                previews.add(imagePreview);
            }
            ImagePreviewActivity.start(mContext, previews, position1, true);
        });
    }

    /**
     * Reports the row position, a status value and the Feedback id of the row whose comment button
     * was tapped.
     */
    public interface OnCommentButtonClickListener{
        void onCommentButtonClick(int position,int status,String id);
    }

    public void setOnCommentButtonClickListener(OnCommentButtonClickListener listener){
        this.listener = listener;

    }



}
