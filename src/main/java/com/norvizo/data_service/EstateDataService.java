/*
 * Searches estates in the cached city by keyword, sending the keyword as both Name and Address in
 * a cached GET to api/HouseSettings/GetByCityAndName. Each object in the response's data array is
 * copied field by field into an Estate. Spaces are stripped from the coordinate strings, and a
 * Coordinate is attached only when both nested values pass Utils.isNumber. The list goes to
 * onSuccess in array order, and when the listener is null the response is ignored.
 */
package com.norvizo.data_service;

import android.content.Context;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.util.Utils;

import com.norvizo.base.DataService;
import com.norvizo.cache.UCache;
import com.norvizo.models.Coordinate;
import com.norvizo.models.Estate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class EstateDataService extends DataService<EstateDataService> {

    public EstateDataService(Context context) {
        super(context);
    }

    /**
     * 查找楼盘
     *
     * @param keyword               关键字
     * @param onDataServiceListener 回调
     */
    public void searchEstate(String keyword, final OnDataServiceListener<List<Estate>> onDataServiceListener) {
        final Map<String, Object> params = new HashMap<>();
        // The city name comes from UCache.getCity(), which is dereferenced without a check, so a
        // city must be cached.
        params.put("City", UCache.get().getCity().getName());
        params.put("Name", keyword);
        // The same keyword fills both Name and Address.
        params.put("Address", keyword);
        // Caching is switched on through HttpUtils.cache; the last argument is 2 × 60 × 1000 =
        // 120000.
        final HttpUtils http = HttpUtils.with(context).params(params).cache(true, true, 2 * 60 * 1000).api("api/HouseSettings/GetByCityAndName");
        http.get(response -> {
            // With a null listener the request is still sent, but the whole response handling is
            // skipped.
            if (onDataServiceListener != null) {
                // As in the other data services, getErrMsg is applied to the whole response, and a
                // non-null message means failure.
                String errMsg = getErrMsg(response);
                if (errMsg != null) {
                    onDataServiceListener.onFailure(errMsg);
                } else {
                    final JSONArray jsonData = JSONHelper.getJSONArray(response.body(), "data");
                    final int len = jsonData.length();
                    final List<Estate> result = new ArrayList<>();
                    for (int i = 0; i < len; i++) {
                        // For an element that is not an object, optJSONObject yields null, and
                        // that null is passed to the JSONHelper getters as is.
                        final JSONObject json = jsonData.optJSONObject(i);
                        final Estate estate = new Estate();
                        estate.setName(JSONHelper.getString(json, "Name"));
                        estate.setCity(JSONHelper.getString(json, "City"));
                        estate.setRegion(JSONHelper.getString(json, "Region"));
                        estate.setSection(JSONHelper.getString(json, "Section"));
                        estate.setPinYinName(JSONHelper.getString(json, "PinYinName"));
                        estate.setPinYinAB(JSONHelper.getString(json, "PinYinAB"));
                        // replaceAll removes every space, not just those at the ends: " 113. 26 "
                        // becomes "113.26". It is called directly on the getString result.
                        estate.setLng(JSONHelper.getString(json, "Lng").replaceAll(" ", ""));
                        estate.setLat(JSONHelper.getString(json, "Lat").replaceAll(" ", ""));
                        estate.setAddress(JSONHelper.getString(json, "Address"));
                        estate.setCreateDate(JSONHelper.getString(json, "CreateDate"));
                        estate.setCreatorId(JSONHelper.getInt(json, "CreatorId"));
                        estate.setCreatorName(JSONHelper.getString(json, "CreatorName"));
                        estate.setBusinessAreaId(JSONHelper.getString(json, "BusinessAreaId"));
                        estate.setBusinessAreaName(JSONHelper.getString(json, "BusinessAreaName"));
                        estate.setBusinessAreaCoordinate(JSONHelper.getString(json, "BusinessAreaCoordinate"));
                        estate.setRoadAreaId(JSONHelper.getString(json, "RoadAreaId"));
                        estate.setRoadAreaName(JSONHelper.getString(json, "RoadAreaName"));
                        estate.setRoadAreaCoordinate(JSONHelper.getString(json, "RoadAreaCoordinate"));

                        // Coordinates are read a second time from a nested Coordinate object,
                        // separate from the flat Lng and Lat strings stored above.
                        JSONObject coordinateJSON = JSONHelper.getJSONObject(json, "Coordinate");
                        String Longitude = JSONHelper.getString(coordinateJSON, "Longitude").replaceAll(" ", "");
                        String Dimension = JSONHelper.getString(coordinateJSON, "Dimension").replaceAll(" ", "");
                        // Double.parseDouble is reached only after both strings pass
                        // Utils.isNumber; otherwise this loop sets no coordinate on the estate.
                        if (Utils.isNumber(Longitude) && Utils.isNumber(Dimension)) {
                            Coordinate coordinate = new Coordinate();
                            coordinate.setLongitude(Double.parseDouble(Longitude));
                            coordinate.setDimension(Double.parseDouble(Dimension));
                            estate.setCoordinate(coordinate);
                        }
                        result.add(estate);
                    }
                    // Estates keep the response order; an empty data array yields an empty list
                    // that is still reported as success.
                    onDataServiceListener.onSuccess(result);
                }
            }
        });
    }

}
