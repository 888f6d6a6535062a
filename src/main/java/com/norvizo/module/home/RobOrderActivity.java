/*
 * Shows one incoming order push as a grab screen: the intent's JSON "data" string is parsed by
 * assertType, which calls a type-specific parser to fill the label/value rows shown in the list
 * and collect map coordinates and the customer phone. A 500 ms loop counts down to
 * Const.robOrderTime and gives up the order when it reaches zero, unless a grab request is in
 * flight. Grabbing posts the agent and order to api/UAgent/Compete, and on success the phone rows
 * and call buttons are revealed. Every way out (expiry, discard, success) announces its outcome
 * with an "ACTION_ORDER" broadcast whose "status" extra tells them apart.
 */
package com.norvizo.module.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.ixmeren.common.JSONHelper;
import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.constant.Const;
import cn.ixmeren.common.network.HttpUtils;
import cn.ixmeren.common.network.UResponse;
import cn.ixmeren.common.network.callback.JSONObjectCallback;
import cn.ixmeren.common.util.StatusBarHelper;
import cn.ixmeren.common.util.SystemUtils;
import cn.ixmeren.common.util.TimeUtils;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.norvizo.R;
import com.norvizo.base.BaseActivity;
import com.norvizo.models.RobOrder;
import com.norvizo.module.home.adapter.RobOrderAdapter;
import com.norvizo.service.OrderServiceCompat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reached through the "/uagent/robOrder" route; the caller must supply the JSON payload as the
 * "data" string extra or the screen closes at once.
 */
@Route(path = "/uagent/robOrder")
public class RobOrderActivity extends BaseActivity {
    /**
     * Hosts the map; every lifecycle override below forwards to it, as the 2D map view requires.
     */
    private MapView mapView;
    /**
     * True while the map is visible; flipped after each tap on the map button.
     */
    private boolean isShowMap;

    /**
     * The payload's "DataId", sent back as "Id" when grabbing.
     */
    private String orderId;
    /**
     * The payload's "Id", sent back as "MessageId".
     */
    private String messageId;
    /**
     * The payload's "Type", which picks the parser and is sent back unchanged.
     */
    private String type;
    /**
     * Rows shown in the list; the adapter holds this same list, so adding here and calling
     * notifyDataSetChanged updates the screen.
     */
    private List<RobOrder> data;
    private RobOrderAdapter adapter;
    /**
     * Points to mark on the map, filled by the parsers; empty means drawMarkers draws nothing and
     * leaves the camera alone.
     */
    private List<LatLng> latLngs;
    private ListView listView;
    private TextView tvTime;
    /**
     * Number dialled by the call button; stays null if the parser never sets it.
     */
    private String phone;
    /**
     * Only the Demand parser sets this, so other types put an empty name in the grab title.
     */
    private String customerName = "";

    private Handler handler;
    /**
     * Set while the grab request runs; the countdown loop then neither updates nor expires, so the
     * order can't be given up mid-request.
     */
    private boolean isRequest;
    //倒计时，到时未抢单则放弃该单
    private Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            // Const.robOrderTime is an absolute millisecond deadline. Example: 30,500 ms left
            // shows "30"; 800 ms left gives 0 and ends the order. Java division truncates toward
            // zero, so anything below 1000 ms, including a deadline already passed, ends the
            // order.
            if (!isRequest) {
                tvTime.invalidate();
                long currentTime = System.currentTimeMillis();
                tvTime.setText(String.valueOf((Const.robOrderTime - currentTime) / 1000));
                if ((Const.robOrderTime - currentTime) / 1000 <= 0) {
                    // The "forget" status tells receivers the order lapsed, distinct from "cancel"
                    // (user discarded) and "success".
                    Intent it = new Intent("ACTION_ORDER");
                    it.putExtra("status", "forget");
                    sendBroadcast(it);

                    finish();
                }
            }

            // Reposts itself every time, even after finish, so the loop only stops when onDestroy
            // removes it.
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarTransparent(this);
        setContentView(R.layout.act_rob_order);

        this.mapView = findView(R.id.mapView);
        this.mapView.onCreate(savedInstanceState);
        setStatusBarCompat();

        initView();

        assertType();

        handler = new Handler();
        handler.post(loopRunnable);
    }

    /**
     * On versions where SystemUtils.v19() holds, the transparent status bar lets content draw
     * beneath it, so a placeholder view fills that space; otherwise the placeholder is removed.
     */
    private void setStatusBarCompat() {
        View statusBarCompat = findView(R.id.status_bar_compat);
        if (SystemUtils.v19()) {
            statusBarCompat.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusBarCompat.getLayoutParams();
            // Only builds params when the view has none; existing params are passed back
            // unchanged, keeping their layout height.
            if (params == null)
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusHeight());

            statusBarCompat.setLayoutParams(params);
        } else {
            statusBarCompat.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // The map starts hidden, so markers are only drawn the first time the user asks to see it.
        this.mapView.setVisibility(View.GONE);
        uq.id(R.id.btn_map).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding flips the arrow to 180° and showing resets it to 0°; the label text
                // always offers the opposite action.
                if (isShowMap) {
                    mapView.setVisibility(View.GONE);
                    uq.id(R.id.tv_map).text("点击查看地图");
                    uq.id(R.id.iv_map).getView().setRotation(180);
                } else {
                    mapView.setVisibility(View.VISIBLE);
                    uq.id(R.id.tv_map).text("点击隐藏地图");
                    uq.id(R.id.iv_map).getView().setRotation(0);

                    // Called on every show, so markers are added again each time the map is
                    // opened.
                    drawMarkers();
                }

                isShowMap = !isShowMap;
            }
        });

        uq.id(R.id.btn_call_phone).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.call(RobOrderActivity.this, phone);
            }
        });

        // A JSON error while building the request is only logged and no request is sent.
        uq.id(R.id.btn_rob).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    robOoder();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        uq.id(R.id.btn_close).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discarding needs confirmation; on OK the "cancel" broadcast goes out before the
                // screen closes.
                messageBox.confirm("确定要抛弃该客户吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent it = new Intent("ACTION_ORDER");
                        it.putExtra("status", "cancel");
                        sendBroadcast(it);
                        finish();
                    }
                });
            }
        });

        tvTime = findView(R.id.tv_time);

        listView = findView(R.id.list_view);

        data = new ArrayList<>();
        adapter = new RobOrderAdapter(this, data);

        listView.setAdapter(adapter);

        // Created here rather than in the parsers so every type appends into the same list that
        // drawMarkers reads.
        latLngs = new ArrayList<>();
    }

    private void assertType() {
        // Without the extra there is nothing to show, so the screen closes without any message.
        if (!getIntent().hasExtra("data")) {
            finish();
        } else {
            String data = getIntent().getStringExtra("data");

            try {
                JSONObject json = new JSONObject(data);
                messageId = JSONHelper.getString(json, "Id");
                orderId = JSONHelper.getString(json, "DataId");
                type = JSONHelper.getString(json, "Type");

                // The "Data" object holds the type-specific fields; each parser reads it in its
                // own layout.
                JSONObject jsonData = JSONHelper.getJSONObject(json, "Data");

                String title = JSONHelper.getString(json, "Title");
                // The literal text "null" is treated as no title, so the enum's default title is
                // used instead.
                if ("null".equals(title))
                    title = "";

                //业主委托
                if (existType(OrderType.OwnerTrust, type)) {
                    if (TextUtils.isEmpty(title))
                        title = OrderType.OwnerTrust.title;

                    parseOwnerTrust(jsonData);

                    //客户需求
                } else if (existType(OrderType.Demand, type)) {
                    if (TextUtils.isEmpty(title))
                        title = OrderType.Demand.title;

                    parseDemand(jsonData);

                    //预约看房
                } else if (existType(OrderType.Schedule, type)) {
                    if (TextUtils.isEmpty(title))
                        title = OrderType.Schedule.title;

                    parseSchedule(jsonData);

                    //金融贷款
                } else if (existType(OrderType.FinancialBooking, type)) {
                    if (TextUtils.isEmpty(title))
                        title = OrderType.FinancialBooking.title;

                    parseFinancialBooking(jsonData);
                } else {
                    // finish only schedules closing, so the return stops the title and list update
                    // from running for an unknown type.
                    finish();
                    showToast("错误的订单类型");
                    return;
                }

                // The title is set after parsing so the grab request can later read it back from
                // this view as the order's name.
                uq.id(R.id.order_title).text(title);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                showToast("数据解析异常");
                finish();
                e.printStackTrace();
            }
        }
    }

    /**
     * Compares the payload's type text with the enum's wire name, case-sensitive; a null type
     * simply matches nothing.
     */
    private boolean existType(OrderType orderType, String type) {
        return orderType.name.equals(type);
    }

    /**
     * Builds a sample payload in the layout parseOwnerTrust reads: owner contact, rent and sale
     * ranges, and the estate with its coordinate.
     */
    private String testOwnerTrust() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Id", 1);
        json.put("DataId", 2);
        json.put("Type", "OwnerTrust");
        json.put("Title", "有客到(业主委托)");

        JSONObject Data = new JSONObject();
        JSONObject Owner = new JSONObject();
        Owner.put("Name", "张三");
        Owner.put("Phone", "13800000000");
        Data.put("Owner", Owner);
        Data.put("MinRentPrice", 1000);
        Data.put("MaxRentPrice", 2000);
        Data.put("MinSellPrice", 56);
        Data.put("MaxSellPrice", 80);
        JSONObject Estate = new JSONObject();
        Estate.put("Name", "示例小区");
        Estate.put("Address", "中国广西南宁");
        JSONObject Coordinate = new JSONObject();
        Coordinate.put("Dimension", 22.810008);
        Coordinate.put("Longitude", 108.373224);
        Estate.put("Coordinate", Coordinate);
        Data.put("Estate", Estate);
        json.put("Data", Data);
        return json.toString();
    }

    /**
     * Owner-trust layout: "Owner" gives contact rows, "Estate" gives name, address and the one map
     * point, and the rent and sale ranges sit on the data object itself.
     */
    private void parseOwnerTrust(JSONObject json) {
        JSONObject Owner = JSONHelper.getJSONObject(json, "Owner");
        data.add(new RobOrder("姓名", JSONHelper.getString(Owner, "Name")));

        data.add(new RobOrder("手机", JSONHelper.getString(Owner, "Phone")));
        phone = JSONHelper.getString(Owner, "Phone");

        JSONObject Estate = JSONHelper.getJSONObject(json, "Estate");
        data.add(new RobOrder("小区名称", JSONHelper.getString(Estate, "Name")));
        data.add(new RobOrder("小区地址", JSONHelper.getString(Estate, "Address")));

        String MinRentPrice = JSONHelper.getString(json, "MinRentPrice");
        String MaxRentPrice = JSONHelper.getString(json, "MaxRentPrice");
        // With rent 1000 and 2000 the row reads "1000 -- 2000元/月"; sale prices are shown in 万.
        data.add(new RobOrder("租金", String.format("%s -- %s元/月", MinRentPrice, MaxRentPrice)));

        String MinSellPrice = JSONHelper.getString(json, "MinSellPrice");
        String MaxSellPrice = JSONHelper.getString(json, "MaxSellPrice");
        data.add(new RobOrder("售价", String.format("%s -- %s万", MinSellPrice, MaxSellPrice)));

        JSONObject Coordinate = JSONHelper.getJSONObject(Estate, "Coordinate");
        double Dimension = JSONHelper.getDouble(Coordinate, "Dimension");
        double Longitude = JSONHelper.getDouble(Coordinate, "Longitude");
        // AMap's LatLng takes latitude first, so "Dimension" is used as the latitude.
        LatLng latLng = new LatLng(Dimension, Longitude);
        latLngs.add(latLng);
    }

    /**
     * Builds a sample payload in the layout parseDemand reads, with customer contact, demand
     * fields and an "Area" holding the coordinate.
     */
    private String testDemand() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Id", 1);
        json.put("DataId", 2);
        json.put("Type", "Demand");
        json.put("Title", "有客到(客户需求)");
        JSONObject Data = new JSONObject();

        JSONObject Customer = new JSONObject();
        Customer.put("Name", "张三");
        Customer.put("Phone", "13800000000");
        Data.put("Customer", Customer);

        Data.put("MinPrice", 1000);
        Data.put("MaxPrice", 2000);
        Data.put("DemandType", "租赁");
        Data.put("Property", "住宅");
        Data.put("Room", 4);
        Data.put("Decoration", "毛坯");
        Data.put("MinSize", 80);
        Data.put("MinSize", 100);

        JSONObject Area = new JSONObject();
        Area.put("Name", "示例小区");

        JSONObject Coordinate = new JSONObject();
        Coordinate.put("Dimension", 22.810008);
        Coordinate.put("Longitude", 108.373224);
        Area.put("Coordinate", Coordinate);

        Data.put("Area", Area);
        json.put("Data", Data);
        return json.toString();
    }

    /**
     * Demand layout: contact from "Customer", and the map point from "Area"'s coordinate rather
     * than an estate.
     */
    private void parseDemand(JSONObject json) {
        JSONObject Customer = JSONHelper.getJSONObject(json, "Customer");
        data.add(new RobOrder("姓名", JSONHelper.getString(Customer, "Name")));
        data.add(new RobOrder("手机", JSONHelper.getString(Customer, "Phone")));
        // Kept so the grab title can name the customer.
        customerName = JSONHelper.getString(Customer, "Name");

        phone = JSONHelper.getString(Customer, "Phone");

        data.add(new RobOrder("客户需求", JSONHelper.getString(json, "DemandType")));
        data.add(new RobOrder("房屋类型", JSONHelper.getString(json, "Property")));
        data.add(new RobOrder("居室", JSONHelper.getString(json, "Room") + "室"));
        data.add(new RobOrder("装修情况", JSONHelper.getString(json, "Decoration")));

        JSONObject Area = JSONHelper.getJSONObject(json, "Area");
        data.add(new RobOrder("区域", JSONHelper.getString(Area, "Name")));

        String MinSize = JSONHelper.getString(json, "MinSize");
        String MaxSize = JSONHelper.getString(json, "MaxSize");
        data.add(new RobOrder("面积", String.format("%s -- %s㎡", MinSize, MaxSize)));

        String DemandType = JSONHelper.getString(json, "DemandType");
        String MinPrice = JSONHelper.getString(json, "MinPrice");
        String MaxPrice = JSONHelper.getString(json, "MaxPrice");
        // The price unit depends on the demand type: "租赁" shows a monthly rent range in 元/月,
        // anything else a sale range in 万.
        if ("租赁".equals(DemandType)) {
            data.add(new RobOrder("价格", String.format("%s -- %s元/月", MinPrice, MaxPrice)));
        } else {
            data.add(new RobOrder("价格", String.format("%s -- %s万", MinPrice, MaxPrice)));
        }

        JSONObject Coordinate = JSONHelper.getJSONObject(Area, "Coordinate");
        double Dimension = JSONHelper.getDouble(Coordinate, "Dimension");
        double Longitude = JSONHelper.getDouble(Coordinate, "Longitude");
        LatLng latLng = new LatLng(Dimension, Longitude);
        latLngs.add(latLng);
    }

    /**
     * Schedule layout: a "Houses" array, each with an estate coordinate, plus an optional
     * wanted-house block shown only when "EstateName" is non-empty.
     */
    private void parseSchedule(JSONObject json) {
        JSONArray Houses = JSONHelper.getJSONArray(json, "Houses");
        JSONObject Customer = JSONHelper.getJSONObject(json, "Customer");
        data.add(new RobOrder("编号", JSONHelper.getString(json, "Id")));
        data.add(new RobOrder("姓名", JSONHelper.getString(Customer, "Name")));
        data.add(new RobOrder("电话", JSONHelper.getString(Customer, "Phone")));

        phone = JSONHelper.getString(Customer, "Phone");

        // These keep the last house's values after the loop; houseSize and housePrice are then
        // reused in the wanted-house block below.
        String houseName;
        String houseType = "";
        String houseSize = "";
        String housePrice = "";
        // Every house adds one map point, so a viewing with three houses shows three markers.
        for (int i = 0, len = Houses.length(); i < len; i++) {
            JSONObject house = Houses.optJSONObject(i);

            houseName = JSONHelper.getString(house, "Name");
            houseName = clearNull(houseName);

            houseType = JSONHelper.getString(house, "RoomType");
            houseType = clearNull(houseType);

            houseSize = JSONHelper.getString(house, "Size");
            houseSize = clearNull(houseSize);

            housePrice = JSONHelper.getString(house, "Price");
            housePrice = clearNull(housePrice);

            JSONObject Estate = JSONHelper.getJSONObject(house, "Estate");
            JSONObject Coordinate = JSONHelper.getJSONObject(Estate, "Coordinate");
            double Dimension = JSONHelper.getDouble(Coordinate, "Dimension");
            double Longitude = JSONHelper.getDouble(Coordinate, "Longitude");
            LatLng latLng = new LatLng(Dimension, Longitude);
            latLngs.add(latLng);
        }

        // This is the only type that hides the map button, when no house had a coordinate.
        if (latLngs.size() == 0) {
            uq.id(R.id.btn_map).gone();
        } else {
            uq.id(R.id.btn_map).visible();
        }

        houseName = JSONHelper.getString(json, "EstateName");
        if (!TextUtils.isEmpty(houseName)) {
            JSONArray Areas = JSONHelper.getJSONArray(json, "Areas");
            String Area = "";
            for (int i = 0; i < Areas.length(); i++) {
                Area += Areas.optString(i) + "，";
            }
            // Items are joined with a trailing "，" which is then cut off, e.g. ["A","B"] gives
            // "A，B"; an empty array stays empty.
            if (Area.length() > 0) Area = Area.substring(0, Area.length() - 1);
            data.add(new RobOrder("区域", Area));
            data.add(new RobOrder("小区", houseName));

            int Room = JSONHelper.getInt(json, "Room");
            int Hall = JSONHelper.getInt(json, "Hall");
            int Toilet = JSONHelper.getInt(json, "Toilet");
            int Balcony = JSONHelper.getInt(json, "Balcony");
            // Each count is appended only when positive, e.g. Room 3, Hall 2, Toilet 0, Balcony 1
            // builds "3室2厅1阳" as the wanted room type.
            houseType = "";
            if (Room > 0) houseType += Room + "室";
            if (Hall > 0) houseType += Hall + "厅";
            if (Toilet > 0) houseType += Toilet + "卫";
            if (Balcony > 0) houseType += Balcony + "阳";
            if (!TextUtils.isEmpty(houseType))
                data.add(new RobOrder("户型", houseType));

            // Falls back to the requested range, e.g. "80~120㎡", only when the last house gave no
            // size.
            if (TextUtils.isEmpty(houseSize)) {
                houseSize = String.format("%s~%s㎡", JSONHelper.getString(json, "MinSize"), JSONHelper.getString(json, "MaxSize"));
            }
            data.add(new RobOrder("面积", houseSize));

            // Same fallback for price, shown in 元, e.g. "1000~2000元".
            if (TextUtils.isEmpty(housePrice)) {
                housePrice = String.format("%s~%s元", JSONHelper.getString(json, "MinPrice"), JSONHelper.getString(json, "MaxPrice"));
            }
            data.add(new RobOrder("价格", housePrice));

            JSONArray Decorations = JSONHelper.getJSONArray(json, "Decoration");
            String Decoration = "";
            for (int i = 0; i < Decorations.length(); i++) {
                Decoration += Decorations.optString(i) + "，";
            }
            if (Decoration.length() > 0) Decoration = Decoration.substring(0, Decoration.length() - 1);
            data.add(new RobOrder("装修", Decoration));
            data.add(new RobOrder("付款方式", JSONHelper.getString(json, "PaymentMethod")));
            data.add(new RobOrder("首付金额", JSONHelper.getString(json, "DownPayment") + "元"));
        }
    }

    /**
     * Maps the literal text "null" to empty and leaves everything else, including real empty text,
     * as it is.
     */
    private String clearNull(String text) {
        return "null".equals(text) ? "" : text;
    }

    /**
     * Builds a sample payload in the layout parseFinancialBooking reads: name and phone directly
     * on the data object plus one coordinate.
     */
    private String testFinancialBooking() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Id", 1);
        json.put("DataId", 2);
        json.put("Type", "FinancialBooking");
        json.put("Title", "有客到(金融贷款)");
        JSONObject Data = new JSONObject();
        Data.put("Name", "张三");
        Data.put("Phone", "13800000000");

        JSONObject Coordinate = new JSONObject();
        Coordinate.put("Dimension", 22.810008);
        Coordinate.put("Longitude", 108.373224);
        Data.put("Coordinate", Coordinate);
        json.put("Data", Data);
        return json.toString();
    }

    /**
     * The flattest layout: contact fields and the coordinate sit directly on the data object.
     */
    private void parseFinancialBooking(JSONObject json) {
        data.add(new RobOrder("姓名", JSONHelper.getString(json, "Name")));
        data.add(new RobOrder("手机", JSONHelper.getString(json, "Phone")));
        phone = JSONHelper.getString(json, "Phone");


        JSONObject Coordinate = JSONHelper.getJSONObject(json, "Coordinate");
        double Dimension = JSONHelper.getDouble(Coordinate, "Dimension");
        double Longitude = JSONHelper.getDouble(Coordinate, "Longitude");
        LatLng latLng = new LatLng(Dimension, Longitude);
        latLngs.add(latLng);
    }

    /**
     * Adds one centred red marker per collected point, then moves the camera only when there is at
     * least one point.
     */
    public void drawMarkers() {
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();

        AMap aMap = mapView.getMap();
        for (int i = 0; i < latLngs.size(); i++) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.anchor(0.5f, 0.5f);
            markerOption.position(latLngs.get(i));
            markerOption.draggable(false);
            markerOption.icon(BitmapDescriptorFactory.defaultMarker(0));
            aMap.addMarker(markerOption);

            bounds.include(latLngs.get(i));
        }

        if (latLngs.size() > 0) {
            // These three moves run in sequence; the last two recentre on the first point at zoom
            // level 14, so that is the view the user ends up with.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 0));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLngs.get(0)));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
        }
    }

    /**
     * Builds the grab request from the order ids, the signed-in agent, the current time and the
     * agent's position, then posts it with a blocking loading dialog.
     */
    private void robOoder() throws JSONException {
        JSONObject params = new JSONObject();
        params.put("Id", orderId);
        JSONObject agent = new JSONObject();
        agent.put("Id", user.getId());
        agent.put("Name", user.getName());
        agent.put("IsMan", user.isIsMan());
        agent.put("Phone", user.getPhone());
        agent.put("Picture", user.getPicture());
        params.put("Agent", agent);
        params.put("Time", TimeUtils.getCurrentTime());
        params.put("Type", type);

        // Reads the displayed order title back from its view, e.g. agent name, time, customer name
        // and "客户需求" joined into one sentence.
        String Title = user.getName() + "于" + TimeUtils.getCurrentTime() + "接下" + customerName + "的" + uq.id(R.id.order_title).text() + "单。";
        params.put("Title", Title);

        JSONObject coordinate = new JSONObject();
        // Prefers the device location when present with a positive latitude; otherwise falls back
        // to the cached city's coordinates, which are stored as text and parsed here.
        if (cache.getLocation() != null && cache.getLocation().getLat() > 0) {
            coordinate.put("Longitude", cache.getLocation().getLng());
            coordinate.put("Dimension", cache.getLocation().getLat());
        } else {
            coordinate.put("Longitude", Double.parseDouble(cache.getCity().getLng()));
            coordinate.put("Dimension", Double.parseDouble(cache.getCity().getLat()));
        }
        params.put("Coordinate", coordinate);
        params.put("MessageId", messageId);

        // The dialog can't be dismissed by tapping or back, so the user waits for the server
        // reply.
        Dialog loading = simpleLoading("玩命抢单中...");
        loading.setCanceledOnTouchOutside(false);
        loading.setCancelable(false);

        // Set just before sending so the countdown can't expire the order while the server
        // decides.
        isRequest = true;
        HttpUtils.with(this)
                .api("api/UAgent/Compete")
                .params(params)
                .progress(loading)
                .post(new JSONObjectCallback() {
                    @Override
                    public void callback(UResponse response) {
                        // Cleared before checking the result so the countdown resumes; a won
                        // order stops the countdown below.
                        isRequest = false;

                        if (!response.isSuccess()) {
                            String errMsg = response.errorMessage();

                            // When the transport gives no error text, the body's "message" field
                            // is shown instead.
                            if (TextUtils.isEmpty(errMsg)) {
                                errMsg = JSONHelper.getString((JSONObject) response.body(), "message");
                            }

                            messageBox.error(errMsg);
                        } else {
                            JSONObject body = (JSONObject) response.body();
                            // A successful HTTP reply can still refuse the grab; only "result"
                            // true counts as won.
                            boolean result = JSONHelper.getBoolean(body, "result");
                            if (!result) {
                                messageBox.error(JSONHelper.getString(body, "message"));
                            } else {
                                handler.removeCallbacks(loopRunnable);
                                Intent it = new Intent("ACTION_ORDER");
                                it.putExtra("status", "success");
                                sendBroadcast(it);

                                // Bumps the shared order counter kept in OrderServiceCompat.
                                OrderServiceCompat.orderTotal++;
                                uq.id(R.id.btn_call_phone).visible();
                                // After a win the cancel button just closes the screen, with no
                                // further broadcast.
                                uq.id(R.id.btn_cancel_phone).visible().clicked(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                });

                                uq.id(R.id.btn_rob).invisible();

                                // Phone rows are shown only after a successful grab; the adapter
                                // redraws them with that flag set.
                                adapter.setShowPhone(true);
                                adapter.notifyDataSetChanged();

                                showToast("抢单成功");
                            }
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback stops the countdown loop, which otherwise keeps rescheduling
        // itself.
        if (handler != null) {
            handler.removeCallbacks(loopRunnable);
        }
        this.mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.mapView.onSaveInstanceState(outState);
    }

    /**
     * Maps each wire type name to the default title shown when the payload's title is empty or the
     * text "null".
     */
    public enum OrderType {
        OwnerTrust("OwnerTrust", "业主委托"),
        Demand("Demand", "客户需求"),
        Schedule("Schedule", "预约看房"),
        FinancialBooking("FinancialBooking", "金融贷款");

        /**
         * Matched against the payload's "Type" by existType.
         */
        String name;
        String title;

        OrderType(String name, String title) {
            this.name = name;
            this.title = title;
        }
    }
}
