/*
 * Binds ranking entries through data binding, loads each entry's picture by path, and shows a
 * 1-based rank badge next to it. The first three ranks each get their own badge colour and every
 * later rank shares a fourth. The bottom line is shown only under the last entry.
 */
package com.norvizo.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.R;
import com.norvizo.databinding.CellRankingBinding;
import com.norvizo.models.Ranking;

import java.util.List;

/**
 * Description: 首页的排行模块的绑定
 */
public class RankingAdapter extends BaseRecycleAdapter<Ranking> {

    public RankingAdapter(Context context, List<Ranking> dataList) {
        super(context, dataList);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.cell_ranking;
    }

    @Override
    protected boolean supportDataBinding() {
        // Returning true makes the holder carry a CellRankingBinding, which the cast in bindData
        // depends on.
        return true;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Ranking data, int position) {
        CellRankingBinding binding = (CellRankingBinding) holder.getBinding();
        binding.setRanking(data);
        binding.simpleDraweeView.setImageURI(HttpUtils.getImageUrl(data.getPic()));

        // This is the reverse of a divider rule: with 10 entries only position 9 shows the line.
        if(dataList.size() - 1 == position) {
            binding.rankingLine.setVisibility(View.VISIBLE);
        } else {
            binding.rankingLine.setVisibility(View.GONE);
        }

        // Ranks count from 1, so position 0 shows "1".
        binding.rankingNum.setText(String.valueOf(position + 1));
        int color;

        switch (position) {
            case 0:
                color = Color.parseColor("#fc797b");
                break;
            case 1:
                color = Color.parseColor("#4dbee4");
                break;
            case 2:
                color = Color.parseColor("#31cbbb");
                break;
            default:
                color = Color.parseColor("#b1b2b3");
                break;
        }

        // The pressed colour is set to the same value so the badge does not change colour when it
        // is pressed.
        binding.rankingNum.setNormalBackgroundColor(color);
        binding.rankingNum.setPressedBackgroundColor(color);
    }
}
