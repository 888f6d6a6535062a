package com.norvizo.module.my_looking;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.ixmeren.common.util.TimeUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.MyLookingDataService;
import com.norvizo.models.SeeHouseInfo;
import com.norvizo.models.SeeHouseInfoCache;
import com.norvizo.models.TrackData;
import com.norvizo.service.SeeHouseService;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * 带看中: the viewing that was started, tracked by SeeHouseService until it is ended; ending it
 * records the end time and submits the track and remark. The viewing is kept in SeeHouseInfoCache
 * for the user, so the screen opened without extras (from the drawer) resumes it.
 */
@Route(path = "/uagent/watchHouse", extras = 1)
public class WatchHouseActivity extends ToolbarActivity {

    @Autowired
    SeeHouseInfo info;

    private MyLookingDataService dataService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_watch_house);
        setToolbarTitle("带看中");
        dataService = new MyLookingDataService(this);
        if (info == null) {
            List<SeeHouseInfoCache> caches = DataSupport.where("userPhone=?", user.getPhone()).find(SeeHouseInfoCache.class);
            if (caches.isEmpty()) {
                finish();
                return;
            }
            info = JSON.parseObject(caches.get(0).getInfo(), SeeHouseInfo.class);
        } else {
            // a new viewing drops what an earlier one left
            DataSupport.deleteAll(SeeHouseInfoCache.class);
            DataSupport.deleteAll(TrackData.class);
            saveInfo();
        }
        uq.id(R.id.tv_name).text(info.getName());
        uq.id(R.id.tv_phone).text(info.getPhone());
        uq.id(R.id.tv_start_time).text("开始时间：" + TimeUtils.unixTimeToDate(info.getStartTimeMillis() / 1000));
        uq.id(R.id.btn_track).clicked(v -> ARouter.getInstance().build("/uagent/trackMap")
                .withString("lat", info.getLat()).withString("lng", info.getLng()).navigation());
        uq.id(R.id.btn_end).clicked(v -> end());
        if (!info.isSeeEnd()) {
            startService(new Intent(this, SeeHouseService.class));
            // kept for the service, which gets it when it registers, whenever it is created
            EventBus.getDefault().postSticky("StartGPS");
        }
    }

    private void saveInfo() {
        DataSupport.deleteAll(SeeHouseInfoCache.class, "userPhone=?", user.getPhone());
        SeeHouseInfoCache cache = new SeeHouseInfoCache();
        cache.setUserPhone(user.getPhone());
        cache.setInfo(JSON.toJSONString(info));
        cache.save();
    }

    /** Ends the viewing on the server once, then submits it (again, after a failed submit). */
    final void end() {
        if (info.isSeeEnd()) {
            submit();
            return;
        }
        dataService.requestEndSee(info.getId(), new DataService.OnDataServiceListener<String>() {
            @Override
            public void onSuccess(String result) {
                EventBus.getDefault().post("StopGPS");
                info.setEndTimeMiilis(TimeUtils.stringToLongSecond(result));
                info.setSeeEnd(true);
                saveInfo();
                submit();
            }

            @Override
            public void onFailure(String errorMsg) {
                messageBox.error(errorMsg);
            }
        });
    }

    /** The track as points and its length in metres, with the remark. */
    final void submit() {
        try {
            List<TrackData> track = DataSupport.findAll(TrackData.class);
            JSONArray points = new JSONArray();
            float distance = 0;
            for (int i = 0; i < track.size(); i++) {
                points.put(new JSONObject().put("Lat", track.get(i).getLat()).put("Lng", track.get(i).getLng()));
                if (i > 0) {
                    distance += AMapUtils.calculateLineDistance(latLng(track.get(i - 1)), latLng(track.get(i)));
                }
            }
            JSONObject params = new JSONObject()
                    .put("Track", points)
                    .put("Distance", Math.round(distance))
                    .put("Remark", uq.id(R.id.edt_remark).text());
            dataService.submitData(info.getId(), params, new DataService.OnDataServiceListener<String>() {
                @Override
                public void onSuccess(String result) {
                    EventBus.getDefault().post("StopService");
                    DataSupport.deleteAll(SeeHouseInfoCache.class);
                    DataSupport.deleteAll(TrackData.class);
                    showToast("带看已完成");
                    finish();
                }

                @Override
                public void onFailure(String errorMsg) {
                    messageBox.error(errorMsg);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static LatLng latLng(TrackData point) {
        return new LatLng(Double.parseDouble(point.getLat()), Double.parseDouble(point.getLng()));
    }
}
