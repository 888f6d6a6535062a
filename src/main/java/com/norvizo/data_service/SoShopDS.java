/*
 * Loads the exclusive-shop history for one listing from either the sell or the rent endpoint and
 * gives the listener a list of SoShop models. The response is unwrapped through "data", then
 * "Exclusive", then that object's "SoShopHistory" array before fastjson binds the array.
 */
package com.norvizo.data_service;

import android.content.Context;
import android.util.Log;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;
import cn.ixmeren.common.network.callback.JSONObjectCallback;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.SoShop;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SoShopDS extends DataService<SoShop> {

	public SoShopDS(Context context) {
		super(context);
	}

	public void getSoShopList(String itemID, int businessType, OnDataServiceListener<List<SoShop>> listener) {
		// Only businessType 1 selects the sell endpoint, and every other value selects rent, so
		// itemID "42" with type 2 requests api/RentSoShop/42.
		String url = businessType == 1 ? "api/SellSoShop/" : "api/RentSoShop/";
		HttpUtils.with(context)
				.api(url + itemID)
				.get(new JSONObjectCallback() {
					@Override
					public void callback(UResponse response) {
						if (!response.isSuccess()) {
							listener.onFailure(response.errorMessage());
						} else if (!isSuceess((JSONObject) response.body())) {
							listener.onFailure(getErrMsg((JSONObject) response.body()));
						} else {
							try {
								List<SoShop> dataList = new ArrayList<>();
								JSONObject body = JSONHelper.getJSONObject((JSONObject) response.body(), "data");
								JSONObject articlesObj = JSONHelper.getJSONObject(body, "Exclusive");
								JSONArray articlesArray = JSONHelper.getJSONArray(articlesObj, "SoShopHistory");
								dataList = JSON.parseArray(articlesArray.toString(), SoShop.class);
								listener.onSuccess(dataList);
								Log.e("youju", "getSoShopList: " + body);
							} catch (Exception e) {
								// Any exception thrown by the nested lookups or by the array parse
								// ends up here and is reported as a failure, with the exception
								// message appended to a fixed prefix.
								listener.onFailure("JSON解析异常" + e.getMessage());
							}
						}
					}
				});
	}
}
