/*
 * Fetches the blockade record for one house and parses the response's data object into a Blockade
 * model for the listener. The product type chooses between the sell and rent endpoints.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;

import com.alibaba.fastjson.JSON;
import com.norvizo.base.DataService;
import com.norvizo.models.Blockade;

import org.json.JSONObject;

/**
 * 封盘
 */

public class BlockadeDataService extends DataService<BlockadeDataService> {

    public BlockadeDataService(Context context) {
        super(context);
    }

    /**
     * 封盘信息
     *
     * @param productType 房源类型，1为出售，其他为出租
     * @param houseId     房源ID
     * @param callback     回调函数
     */
    public void getBlockade(int productType, String houseId, final OnDataServiceListener<Blockade> callback) {
        String url;
        // Only productType 1 uses the sell endpoint, and any other value, such as 0 or 2, goes to
        // the rent one. For example, type 1 with house id 42 gives api/SellHouseBlockade/42.
        if (1 == productType) {
            url = String.format("api/SellHouseBlockade/%s", houseId);
        } else {
            url = String.format("api/RentHouseBlockade/%s", houseId);
        }
        HttpUtils.with(context)
                .api(url)
                .get(response -> {
                    if (!response.isSuccess()) {
                        callback.onFailure(response.errorMessage());
                    } else if (!isSuceess(response.body())){
                        callback.onFailure(getErrMsg(response.body()));
                    } else {
                        // Any exception while reading the data object or parsing it with fastjson
                        // is caught below and reported as a failure, prefixed with JSON解析异常.
                        try {
                            JSONObject data = JSONHelper.getJSONObject(response.body(), "data");
                            Blockade _blockade = JSON.parseObject(data.toString(), Blockade.class);
                            callback.onSuccess(_blockade);
                        } catch (Exception e) {
                            callback.onFailure("JSON解析异常" + e.getMessage());
                        }
                    }
                });

    }


}
