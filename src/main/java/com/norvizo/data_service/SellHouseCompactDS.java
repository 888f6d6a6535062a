/*
 * Fetches a page of compact sell-house listings for the agent view by sending the caller's query
 * map as GET parameters, then stops the refresh layout's animations and reports either a parsed
 * list or an error message to the listener.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;
import cn.ixmeren.common.network.callback.JSONObjectCallback;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvizo.base.DataService;
import com.norvizo.models.SellHouseCompactData;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SellHouseCompactDS extends DataService {

	public SellHouseCompactDS(Context context) {
		super(context);
	}

	public void getData(Map<String, Object> params, SmartRefreshLayout refreshLayout, OnDataServiceListener<List<SellHouseCompactData>> listener) {
		HttpUtils.with(context)
				.params(params)
				.api("api/SellOrder/Agent/V2")
				.get(new JSONObjectCallback() {
					@Override
					public void callback(UResponse response) {
						// Both the pull-down refresh and the load-more indicators are finished
						// before any branch, so the layout stops spinning whether the request
						// succeeds, fails in transport or returns an error flag in its body.
						refreshLayout.finishRefresh();
						refreshLayout.finishLoadmore();
						if (!response.isSuccess()) {
							listener.onFailure(response.errorMessage());
						} else if (!isSuceess((JSONObject) response.body())) {
							listener.onFailure(getErrMsg((JSONObject) response.body()));
						} else {
							List<SellHouseCompactData> list = getListWithYoujuJSONData(SellHouseCompactData.class, (JSONObject) response.body());
							listener.onSuccess(list);
						}
					}
				});
	}
}
