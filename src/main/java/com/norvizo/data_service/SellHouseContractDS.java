/*
 * Wraps three GET requests for a sell order identified by id: the contract details, the assigned
 * servicers, and the steps of one service flow. All three callbacks have the same shape: a
 * transport failure reports the response's error message, a body rejected by the base-class check
 * reports its extracted message, and only otherwise is the "data" payload handed to the listener.
 * Only the servicer request takes a refresh layout, which it finishes before looking at the
 * result.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;
import cn.ixmeren.common.network.callback.JSONObjectCallback;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norvizo.base.DataService;
import com.norvizo.models.DocumentaryClerkData;
import com.norvizo.models.SellContractDetailsData;

import java.util.List;

import org.json.JSONObject;

public class SellHouseContractDS extends DataService {

	public SellHouseContractDS(Context context) {
		super(context);
	}

	public void getSellContractDetails(String id, OnDataServiceListener<SellContractDetailsData> listener) {
		HttpUtils.with(context)
				.api("api/SellOrder/GetDatail/" + id)
				.get(new JSONObjectCallback() {

					@Override
					public void callback(UResponse response) {
						if (!response.isSuccess()) {
							listener.onFailure(response.errorMessage());
						} else if (!isSuceess((JSONObject) response.body())) {
							listener.onFailure(getErrMsg((JSONObject) response.body()));
						} else {
							// The "data" object is turned back into text because fastjson binds
							// the details model from a string, not from an org.json object.
							JSONObject obj = JSONHelper.getJSONObject((JSONObject) response.body(), "data");
							SellContractDetailsData data = JSON.parseObject(obj.toString(), SellContractDetailsData.class);
							listener.onSuccess(data);
						}
					}

				});
	}

	public void getDocumentaryClerk(String id, SmartRefreshLayout refreshLayout, OnDataServiceListener<List<DocumentaryClerkData>> listener) {
		HttpUtils.with(context)
				.api("api/SellOrder/GetSellOrderSevicers/" + id)
				.get(new JSONObjectCallback() {
					@Override
					public void callback(UResponse response) {
						refreshLayout.finishRefresh();
						refreshLayout.finishLoadmore();
						if (!response.isSuccess()) {
							listener.onFailure(response.errorMessage());
						} else if (!isSuceess((JSONObject) response.body())) {
							listener.onFailure(getErrMsg((JSONObject) response.body()));
						} else {
							List<DocumentaryClerkData> list = getListWithYoujuJSONData(DocumentaryClerkData.class, (JSONObject) response.body());
							listener.onSuccess(list);
						}
					}

				});
	}

	public void getLoanStep(String id,String flowId,OnDataServiceListener<JSONObject> listener) {
		// id goes into the path and flowId into the query string, so id "7" with flowId "3" gives
		// api/SellOrder/GetSellOrderServiceFlow/7?flowId=3; neither value is URL-encoded here.
		String api = String.format("api/SellOrder/GetSellOrderServiceFlow/%s?flowId=%s", id, flowId);
		HttpUtils.with(context)
				.api(api)
				.get(new JSONObjectCallback() {
					@Override
					public void callback(UResponse response) {
						if (!response.isSuccess()) {
							listener.onFailure(response.errorMessage());
						} else if (!isSuceess((JSONObject) response.body())) {
							listener.onFailure(getErrMsg((JSONObject) response.body()));
						} else {
							// Unlike the other two requests, this passes the raw "data" object on
							// unparsed, which leaves field access to the listener.
							JSONObject obj = JSONHelper.getJSONObject((JSONObject) response.body(), "data");
							listener.onSuccess(obj);
						}
					}

				});
	}
}
