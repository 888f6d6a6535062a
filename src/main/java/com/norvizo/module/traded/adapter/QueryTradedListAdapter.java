/*
 * Binds each QueryTraded record to the cell_query_traded_list row through data binding. The model
 * is set on the generated binding, and the front cover path is turned into a full image URL for
 * the drawee view.
 */
package com.norvizo.module.traded.adapter;

import android.content.Context;

import cn.ixmeren.common.extension.BaseRecycleAdapter;
import cn.ixmeren.common.extension.BaseViewHolder;
import cn.ixmeren.common.network.HttpUtils;

import com.norvizo.R;
import com.norvizo.databinding.CellQueryTradedListBinding;
import com.norvizo.models.QueryTraded;

import java.util.List;

public class QueryTradedListAdapter extends BaseRecycleAdapter<QueryTraded> {

	public QueryTradedListAdapter(Context context, List<QueryTraded> dataList) {
		super(context, dataList);
	}

	@Override
	protected int bindItemLayout() {
		return R.layout.cell_query_traded_list;
	}

	@Override
	protected void bindData(BaseViewHolder holder, QueryTraded data, int position) {
		CellQueryTradedListBinding binding = holder.getBinding();
		binding.setTraded(data);
		// The cover field holds a path that HttpUtils.getImageUrl expands before the image is
		// loaded.
		binding.simpleDraweeView.setImageURI(HttpUtils.getImageUrl(data.getFrontCover()));
	}

	@Override
	protected boolean supportDataBinding() {
		return true;
	}
}
