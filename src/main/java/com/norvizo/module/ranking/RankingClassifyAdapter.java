/*
 * Binds each RankingClassify into a grid cell: its name, its image under the resource base URL,
 * and the fixed height computed by the activity. Top spacers and bottom lines are switched on by
 * position, assuming two items per row.
 */
package com.norvizo.module.ranking;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ixmeren.common.extension.UBaseAdapter;
import cn.ixmeren.common.network.HttpUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvizo.R;
import com.norvizo.models.RankingClassify;

import java.util.List;

public class RankingClassifyAdapter extends UBaseAdapter<RankingClassify> {

    private int itemHeight;

    public RankingClassifyAdapter(Context context, List<RankingClassify> data, int itemHeight) {
        super(context, data);
        this.itemHeight = itemHeight;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_ranking_classify;
    }

    @Override
    protected void bindHolder(int position, View convertView, ViewGroup parent, RankingClassify item) {
        View top = getHolder(convertView, R.id.ranking_type_top);
        // With two columns, positions 0 and 1 form the first row. Only that row gets the top
        // spacer.
        if (position < 2) {
            top.setVisibility(View.VISIBLE);
        } else {
            top.setVisibility(View.GONE);
        }

        RelativeLayout layout = getHolder(convertView, R.id.ranking_type_layout);
        // The cast assumes the cell's parent is a LinearLayout. When no params exist yet, width -1
        // means match parent.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(-1, getItemHeight());
        } else {
            params.height = getItemHeight();
        }

        layout.setLayoutParams(params);

        TextView titleView = getHolder(convertView, R.id.ranking_type_title);
        titleView.setText(item.getName());

        SimpleDraweeView simpleDraweeView = getHolder(convertView, R.id.ranking_type_image);
        simpleDraweeView.setImageURI(HttpUtils.BASE_RESOURCE_URL + item.getPic());

        View line = getHolder(convertView, R.id.line);
        // Only the last row shows its bottom line. With 6 items, position 4 (even, at least 4) and
        // position 5 (odd, last) show it. With 5 items, only position 4 does, because odd position
        // 3 is not the last index.
        if (position % 2 == 0) {
            if (position >= data.size() - 2) {
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }
        } else {
            if (position == data.size() - 1) {
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }
        }
    }
}
