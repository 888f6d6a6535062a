/*
 * Shows a house on an AMap map and, when a category is picked from a horizontal menu, searches
 * nearby points of interest and draws them around the house. onCreate injects the routed extras,
 * starts the MapView and then calls initView, which sets up the map before adding the house marker
 * and the menu. A menu click runs doSearchQuery, which starts an asynchronous search that returns
 * in onPoiSearched. That callback redraws the results and the house marker. Marker clicks and map
 * touches set the `position` that the navigation menu item later hands to MapUtils.
 */
package com.norvizo.module.map;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.util.MapUtils;
import com.norvizo.module.map.adapter.MapMenuAdapter;

import java.util.ArrayList;

/**
 * 房源周边地图
 */
@Route(path = "/uagent/houseCircumMap")
public class HouseCircumMapActivity extends ToolbarActivity implements PoiSearch.OnPoiSearchListener,
    AMap.OnMapTouchListener, AMap.OnMarkerClickListener {

  /**
   * Filled by ARouter from the "title" extra; when empty the toolbar falls back to a generic
   * title.
   */
  @Autowired
  String title;

  /**
   * House coordinates arrive as strings, so each use checks them with Utils.isNumber before
   * parsing.
   */
  @Autowired
  String longitude;

  @Autowired
  String latitude;

  @Autowired
  String selected;

  /**
   * These initializers hold only until inject runs, which sets both fields from their intent
   * extras.
   */
  @Autowired
  String locationName = "示例大厦";

  @Autowired
  String locationSnippet = "示例区示例路示例大厦";

  private MapView mapView;

  private AMap aMap;

  private UiSettings mUiSettings;

  private RecyclerView mRecyclerViewMenu;

  /**
   * The menu items, in display order; the adapter positions index into this list.
   */
  private ArrayList<HouseCircumMapBean> mapBeen;

  private MapMenuAdapter menuAdapter;

  /**
   * Index of the currently highlighted menu item, or -1 before any click.
   */
  private int menuPosition = -1;

  private PoiSearch poiSearch;

  //用于pioSearch
  private String cityCode = "南宁市";
  /**
   * Centre of the search; stays null when either coordinate is missing or not numeric, and then no
   * search runs.
   */
  private LatLonPoint lp;
  private PoiSearch.Query query;
  /**
   * Last keyword searched; doSearchQuery compares against it, so clicking the same category twice
   * does not search again unless the previous search failed.
   */
  private String keyWord;
  /**
   * Always 0 here, so only the first page of up to 20 results is requested.
   */
  private int currentPage;

  private Marker marker;//点击的marker
  private String positionName;
  private String positionSnippet;
  /**
   * Target passed to navigation: the clicked marker's position, or the house again after a touch
   * on the map closes its info window.
   */
  private LatLng position;//地图点资源；

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    loadUI(R.layout.act_house_circum_map);
    // Must run before the title and coordinates below are read, since it fills those fields from
    // the intent.
    ARouter.getInstance().inject(this);
    setTitle(TextUtils.isEmpty(title) ? "周边地图" : title);
    mapView = (MapView) findView(R.id.map);
    // The MapView is forwarded onCreate before getMap is called in initMapSetting, as AMap's
    // MapView lifecycle needs.
    mapView.onCreate(savedInstanceState);
    position = getHouseLatlng();
    positionName = locationName;
    positionSnippet = locationSnippet;
    initView();
  }

  private void initView() {
    mRecyclerViewMenu = (RecyclerView) findView(R.id.recycler_view);
    RecyclerView.LayoutManager houseProspectingLayoutManager;
    houseProspectingLayoutManager = new LinearLayoutManager(HouseCircumMapActivity.this);
    ((LinearLayoutManager) houseProspectingLayoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
    mRecyclerViewMenu.setLayoutManager(houseProspectingLayoutManager);
    // initMapSetting assigns aMap, so it has to come before addHouseMarkerToMap, which adds a
    // marker to it.
    initMapSetting();
    addHouseMarkerToMap();//房源marker
    initMapMenu();//菜单栏
  }

  /**
   * 初始化AMap对象
   */
  private void initMapSetting() {
    // The null check makes repeat calls harmless; listeners and UI settings are applied once.
    if (aMap == null) {
      aMap = mapView.getMap();
      aMap.setOnMapTouchListener(this);
      aMap.setOnMarkerClickListener(this);
      // Every marker's popup uses this custom layout showing its title and snippet;
      // getInfoContents is not used, because getInfoWindow returns a view.
      aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
        @Override public View getInfoWindow(final Marker marker) {
          View windown = LayoutInflater.from(getApplicationContext()).inflate(R.layout.cell_map_windown, null);
          TextView titleTv = (TextView) windown.findViewById(R.id.titleTv);
          TextView contentTv = (TextView) windown.findViewById(R.id.contentTv);
          titleTv.setText(marker.getTitle());
          contentTv.setText(marker.getSnippet());
          return windown;
        }

        @Override public View getInfoContents(Marker marker) {
          return null;
        }
      });
      mUiSettings = aMap.getUiSettings();
      mUiSettings.setScaleControlsEnabled(false);//不显示比例尺
      mUiSettings.setZoomControlsEnabled(false);//不让显示缩放按键
      mUiSettings.setCompassEnabled(false);
      aMap.setMyLocationEnabled(false);//是否显示自己的位置
      mUiSettings.setScrollGesturesEnabled(true);
      mUiSettings.setZoomGesturesEnabled(true);
      // This zoom is overridden right away by the level-15 camera move in addHouseMarkerToMap.
      aMap.animateCamera(CameraUpdateFactory.zoomTo(16));//显示级别
    }
  }

  /**
   * 添加房源marker
   */
  private void addHouseMarkerToMap() {
    // Is called again after every search, because aMap.clear() in onPoiSearched removes this
    // marker too.
    LatLng houseLatlng = getHouseLatlng();
    MarkerOptions markerOption = new MarkerOptions();
    markerOption.position(houseLatlng);
    markerOption.title(locationName).snippet(locationSnippet);
    markerOption.draggable(false);//是否可拖拽
    markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
        R.mipmap.icon_location)));//设置图标
    final Marker marker = aMap.addMarker(markerOption);
    // Opens the house's info window straight away, without waiting for a click.
    marker.showInfoWindow();
    // Centres on the house at zoom 15 with no bearing or tilt.
    CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(houseLatlng, 15, 0, 0));
    aMap.animateCamera(mCameraUpdate);
  }

  private LatLng getHouseLatlng() {
    // Each coordinate defaults to 0 on its own: latitude "22.8" with longitude "abc" gives (22.8,
    // 0), and an empty string for either gives (0, 0).
    double lat = 0, log = 0;
    if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
      //经纬度都为数字时直接进行转换，否则使用默认值
      if (Utils.isNumber(latitude)) lat = Double.parseDouble(latitude);
      if (Utils.isNumber(longitude)) log = Double.parseDouble(longitude);
    }
    LatLng houseLatlng = new LatLng(lat, log);
    return houseLatlng;
  }

  /**
   * 菜单栏
   */
  private void initMapMenu() {
    // The names are also search keywords, and they must match the cases in getBitmapDescriptor or
    // the results get no custom icon.
    mapBeen = new ArrayList<HouseCircumMapBean>();
    mapBeen.add(new HouseCircumMapBean("银行", R.mipmap.icon_map_menu_yinhangka_n, false));
    mapBeen.add(new HouseCircumMapBean("公交", R.mipmap.icon_map_menu_car_n, false));
    mapBeen.add(new HouseCircumMapBean("地铁", R.mipmap.icon_map_menu_ditie_n, false));
    mapBeen.add(new HouseCircumMapBean("教育", R.mipmap.icon_map_menu_jiaoyu_n, false));
    mapBeen.add(new HouseCircumMapBean("医院", R.mipmap.icon_map_menu_yiyuan_n, false));
    mapBeen.add(new HouseCircumMapBean("休闲", R.mipmap.icon_map_menu_xiuxian_n, false));
    mapBeen.add(new HouseCircumMapBean("购物", R.mipmap.icon_map_menu_shopping_n, false));
    mapBeen.add(new HouseCircumMapBean("健身", R.mipmap.icon_map_menu_jianshen_n, false));
    mapBeen.add(new HouseCircumMapBean("美食", R.mipmap.icon_map_menu_food_n, false));

    menuAdapter = new MapMenuAdapter(this, mapBeen);
    menuAdapter.setClick((view, viewId, position, data) -> {
      HouseCircumMapBean item = (HouseCircumMapBean) data;
      // Unhighlights the previous item before marking the new one, so at most one item is
      // selected.
      if (menuPosition != -1) {
        menuAdapter.getData(menuPosition).setSelector(false);
      }
      item.setSelector(true);
      menuAdapter.notifyDataSetChanged();
      menuPosition = position;
      doSearchQuery(item.getName());// (搜索对象)
    });
    mRecyclerViewMenu.setAdapter(menuAdapter);
  }

  /**
   * 根据搜索对象，动态显示房源周边信息
   */
  protected void doSearchQuery(String keyWord) {
    // A new keyword resets paging and builds a fresh query limited to cityCode.
    if (!keyWord.equals(this.keyWord)) {
      currentPage = 0;
      this.keyWord = keyWord;// 要输入的poi搜索关键字
      query = new PoiSearch.Query(keyWord, "", cityCode);// 第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
      query.setPageSize(20);// 设置每页最多返回多少条poiitem
      query.setPageNum(currentPage);// 设置查询页码

      // 经纬度缺失或不是数字时不进行搜索
      lp = null;
      if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)
          && Utils.isNumber(latitude) && Utils.isNumber(longitude)) {
        lp = new LatLonPoint(Double.parseDouble(latitude), Double.parseDouble(longitude));
      }
      if (lp != null) {
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // Limits results to a 2000-metre radius around the house.
        poiSearch.setBound(new PoiSearch.SearchBound(lp, 2000, true));
        poiSearch.searchPOIAsyn();// 异步搜索
      }
    }
  }

  @Override public void onPoiSearched(PoiResult result, int rcode) {
    // Only 1000 is treated as success; 1804 gets a network message, and any other code is shown to
    // the user.
    if (rcode == 1000) {
      // Clears every marker, including the house, before the new results are drawn.
      aMap.clear();
      if (result != null) {// 搜索poi的结果
        addMarkSearched(result);
      } else {
        showToast("没有找到相关的信息");
      }
    } else if (rcode == 1804) {
      keyWord = null;
      showToast("网络异常!");
    } else {
      keyWord = null;
      showToast("搜索相关信息失败:" + rcode);
    }
  }

  @Override public void onPoiItemSearched(PoiItem item, int rcode) {

  }

  private void addMarkSearched(PoiResult result) {
    ArrayList<PoiItem> pois = result.getPois();//获得搜索到的信息
    LatLng houseLatlng = getHouseLatlng();

    for (PoiItem poiItem : pois) {
      LatLonPoint latLonPoint = poiItem.getLatLonPoint();//获得搜索到的经纬度
      LatLng latlng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
      MarkerOptions markerOption = new MarkerOptions();
      markerOption.position(latlng);
      // Straight-line distance from the house in metres. For 123.4567, lastIndexOf(".") is 3, so
      // substring(0, 5) gives "123.4 m": one decimal, truncated rather than rounded.
      float distance = AMapUtils.calculateLineDistance(houseLatlng, latlng);
      String distanceS = String.valueOf(distance);
      markerOption.title(poiItem.getTitle()).snippet(distanceS.substring(0, distanceS.lastIndexOf(".") + 2) + " m");
      markerOption.draggable(false);
      // Uses the icon that matches the stored keyword; a keyword outside the switch gives null.
      markerOption.icon(getBitmapDescriptor(keyWord));
      aMap.addMarker(markerOption);
    }
    addHouseMarkerToMap();
    if (pois.isEmpty()) {
      showToast("没有找到相关的信息");
      return;
    }
    // The bounds cover only the results, not the house; the camera keeps 100 pixels of padding
    // around them.
    LatLngBounds bounds = getLatLngBounds(pois);
    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
  }

  /**
   * Maps each menu name to its marker icon; any other name falls through and returns null.
   */
  protected BitmapDescriptor getBitmapDescriptor(String menu_name) {
    BitmapDescriptor markersIcon = null;
    switch (menu_name) {
      case "银行":
        markersIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
            R.mipmap.icon_marker_bank));
        break;
      case "公交":
        markersIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
            R.mipmap.icon_marker_bus));
        break;
      case "地铁":
        markersIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
            R.mipmap.icon_marker_metro));
        break;
      case "教育":
        markersIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
            R.mipmap.icon_marker_education));
        break;
      case "医院":
        markersIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
            R.mipmap.icon_marker_mt));
        break;
      case "休闲":
        markersIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
            R.mipmap.icon_marker_xiuxian));
        break;
      case "购物":
        markersIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
            R.mipmap.icon_marker_shop));
        break;
      case "健身":
        markersIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
            R.mipmap.icon_marker_fitness));
        break;
      case "美食":
        markersIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
            R.mipmap.icon_marker_food));
        break;
    }
    return markersIcon;
  }

  /**
   * 根据自定义内容获取缩放bounds
   */
  private LatLngBounds getLatLngBounds(ArrayList<PoiItem> pois) {
    LatLngBounds.Builder b = LatLngBounds.builder();
    for (int i = 0; i < pois.size(); i++) {
      b.include(new LatLng(pois.get(i).getLatLonPoint().getLatitude(), pois.get(i).getLatLonPoint().getLongitude()));
    }
    return b.build();
  }

  /**
   * Any touch on the map closes the info window of the last clicked marker and resets the
   * navigation target to the house.
   */
  @Override public void onTouch(MotionEvent motionEvent) {
    if (marker != null && marker.isInfoWindowShown()) {
      marker.hideInfoWindow();
      position = getHouseLatlng();
      positionName = locationName;
      positionSnippet = locationSnippet;
    }
  }

  @Override public boolean onMarkerClick(Marker marker) {
    this.marker = marker;
    position = marker.getPosition();
    positionName = marker.getTitle();
    positionSnippet = marker.getSnippet();
    // Returning false keeps AMap's default click handling, so the clicked marker still shows its
    // info window.
    return false;
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_house_map, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.menu_go_navigation) {
      try {
        // Navigates to `position`, labelled with the title and snippet of the selected place. Any
        // exception from MapUtils becomes a toast.
        MapUtils.initialize(this, position, positionName, positionSnippet).showMapMenu();
      } catch (Exception e) {
        showToast("地图打开失败！");
      }
    }
    // Returns true for every item, so no other handler sees the selection.
    return true;
  }

  //以下是生命周期
  @Override protected void onResume() {
    super.onResume();
    mapView.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    mapView.onPause();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mapView.onSaveInstanceState(outState);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    mapView.onDestroy();
    // Only the last clicked marker is held here; the others stay with the map.
    if (marker != null) {
      marker.destroy();
    }
  }

}
