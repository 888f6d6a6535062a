package com.norvizo.module.my_looking;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.models.TrackData;

import org.litepal.crud.DataSupport;

/**
 * 轨迹地图: the house at lat/lng and the track of the viewing recorded so far.
 */
@Route(path = "/uagent/trackMap")
public class TrackMapActivity extends ToolbarActivity {

    @Autowired
    String lat;
    @Autowired
    String lng;

    private MapView mapView;
    Polyline track;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_track_map);
        setToolbarTitle("带看轨迹");
        mapView = findView(R.id.map);
        mapView.onCreate(savedInstanceState);
        AMap map = mapView.getMap();
        LatLng house = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        map.addMarker(new MarkerOptions().position(house));
        PolylineOptions line = new PolylineOptions().color(getColorCompat(R.color.colorPrimary));
        for (TrackData point : DataSupport.findAll(TrackData.class)) {
            line.add(WatchHouseActivity.latLng(point));
        }
        track = map.addPolyline(line);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(house, 15));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
