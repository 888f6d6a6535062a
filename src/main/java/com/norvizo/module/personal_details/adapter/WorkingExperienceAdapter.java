/*
 * Shows a list of strings as a vertical series of rows built from cell_working_experience. Only
 * the edge rows are adjusted: the first row's head image loses its top margin, and the last row
 * gets a bottom margin and hides its connecting line.
 */
package com.norvizo.module.personal_details.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;

import com.norvizo.R;

import java.util.List;

public class WorkingExperienceAdapter extends BaseRecycleAdapter<String> {

    public WorkingExperienceAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_working_experience;
    }

    @Override
    protected void bindData(BaseViewHolder holder, String data, int position) {
        // Only the top margin is zeroed; the other margins are read back and kept.
        ImageView headImage = holder.getView(R.id.head_image);
        LinearLayout.LayoutParams headParams = (LinearLayout.LayoutParams) headImage.getLayoutParams();
        Object originalTop = headImage.getTag(R.id.head_image);
        if (originalTop == null) {
            originalTop = headParams.topMargin;
            headImage.setTag(R.id.head_image, originalTop);
        }
        int headTop = position == 0 ? 0 : (Integer) originalTop;
        headParams.setMargins(headParams.leftMargin, headTop, headParams.rightMargin, headParams.bottomMargin);
        headImage.setLayoutParams(headParams);
        // A one-item list meets both conditions, so its single row gets both the first-row and
        // last-row adjustments.
        if (position == this.dataList.size() - 1) {
            TextView postTv = holder.getView(R.id.postTv);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) postTv.getLayoutParams();
            // setMargins takes pixels, so the bottom margin is 20 px, not 20 dp.
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 20);
            postTv.setLayoutParams(layoutParams);

            // The last row's line is hidden so that nothing extends past the final entry.
            holder.getView(R.id.line).setVisibility(View.GONE);
        } else {
            TextView postTv = holder.getView(R.id.postTv);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) postTv.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0);
            postTv.setLayoutParams(layoutParams);
            holder.getView(R.id.line).setVisibility(View.VISIBLE);
        }

    }
}
