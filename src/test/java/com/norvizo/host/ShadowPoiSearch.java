package com.norvizo.host;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;

/**
 * Host part, stand-in for AMap's PoI search servers, which cannot be had here: a search around a
 * listing is answered from the stand-in backend's points of interest (collection "pois", with
 * Type, Name, Address, Latitude, Longitude) of the keyword's type that lie within the search
 * bound, reported to the listener on the main thread as AMap does (code 1000).
 */
@Implements(PoiSearch.class)
public class ShadowPoiSearch {

    @RealObject
    private PoiSearch search;
    private PoiSearch.OnPoiSearchListener listener;

    @Implementation
    protected void setOnPoiSearchListener(PoiSearch.OnPoiSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void searchPOIAsyn() {
        PoiSearch.Query query = search.getQuery();
        PoiSearch.SearchBound bound = search.getBound();
        LatLng center = new LatLng(bound.getCenter().getLatitude(), bound.getCenter().getLongitude());
        ArrayList<PoiItem> pois = new ArrayList<>();
        for (JSONObject poi : Host.standIn().store().all("pois")) {
            LatLng at = new LatLng(poi.getDoubleValue("Latitude"), poi.getDoubleValue("Longitude"));
            if (query.getQueryString().equals(poi.getString("Type")) && AMapUtils.calculateLineDistance(center, at) <= bound.getRange()) {
                pois.add(new PoiItem(poi.getString("Id"), new LatLonPoint(at.latitude, at.longitude), poi.getString("Name"), poi.getString("Address")));
            }
        }
        PoiResult result = PoiResult.createPagedResult(query, bound, null, null, query.getPageSize(), 1, pois);
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(result, 1000));
    }
}
