/*
 * Lets an agent book a customer viewing of one house. Route extras fill the fields marked for
 * injection, and the screen's click targets open a customer picker. The picked customer comes back
 * as a HouseSeeEvent on the main thread, which fills the name, phone, sex and schedule id. Submit
 * validates the form, posts a JSON booking, may add a calendar reminder, and then closes. The
 * EventBus registration in onCreate is undone in onDestroy.
 */
package com.norvizo.module.house_see;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import cn.ixmeren.common.util.TimeUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.UScheduler;
import com.norvizo.data_service.HouseSeeDataService;
import com.norvizo.models.SeeHouseInfoCache;
import com.norvizo.module.house_see.event.HouseSeeEvent;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * 预约带看
 */
@Route(path = "/uagent/houseSee", extras = 1)
public class HouseSeeActivity extends ToolbarActivity implements View.OnClickListener {

    @Autowired
    public String id;

    /**
     * 1 : 二手房
     * 2 : 租房
     */
    @Autowired
    public int type;

    @Autowired
    public String name;

    @Autowired
    public String lat;
    @Autowired
    public String lng;

    private static final int REQUEST_CODE = 20;

    private boolean sex;

    private String scheduleId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before initView, which reads name, lat and lng from the extras.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        loadUI(R.layout.act_house_see);
        setToolbarTitle("预约带看");
        initView();
    }

    /**
     * Every view registered here except btn_submit falls to the default branch of onClick, which
     * opens the customer picker.
     */
    private void initView() {
        uq.id(R.id.tv_estate).text(name);
        //选择性别
        uq.id(R.id.group_sex).clicked(this);
        // 客户手机号码
        uq.id(R.id.layout_phone).clicked(this);
        // 客户姓名
        uq.id(R.id.layout_name).clicked(this);
        uq.id(R.id.tv_name).clicked(this);
        uq.id(R.id.tv_phone).clicked(this);
        uq.id(R.id.btn_submit).clicked(this);

        // If the caller passed no coordinates, the current city's latitude and longitude are used
        // so the EstateCoordinate object still gets values.
        if (TextUtils.isEmpty(lat)) {
            lat = cache.getCity().getLat();
        }
        if (TextUtils.isEmpty(lng)) {
            lng = cache.getCity().getLng();
        }
    }

    /**
     * 校验客户及带看时间，带看时间须晚于当前时间
     */

    public boolean validate() {

        // Checks run in order (customer, date, time, then whether the time is in the future), so
        // at most one warning is shown per tap.
        boolean isOk = true;
        if (TextUtils.isEmpty(uq.id(R.id.tv_name).getText())) {
            messageBox.warning("请选择客户");
            isOk = false;
        } else if (TextUtils.isEmpty(uq.id(R.id.tv_seeDate).getText().toString())) {
            messageBox.warning("请选择带看日期");
            isOk = false;
        } else if (TextUtils.isEmpty(uq.id(R.id.tv_seeTime).getText().toString())) {
            messageBox.warning("请选择带看时间");
            isOk = false;
        } else {
            // Date and time are joined with seconds added, for example date text plus "14:30"
            // gives "<date> 14:30:00". A time equal to now also fails the check.
            String s = String.format("%s %s:00", uq.id(R.id.tv_seeDate).getText(), uq.id(R.id.tv_seeTime).getText());
            Date d = TimeUtils.StrToDate(s);
            if (d.getTime() <= System.currentTimeMillis()) {
                messageBox.warning("带看时间必须大于现在的时间");
                isOk = false;
            }
        }

        return isOk;
    }

    private void submitData() {
        JSONObject j = new JSONObject();
        try {
            j.put("HouseId", id);
            j.put("ScheduleId",scheduleId);
            JSONObject jsonCoor = new JSONObject();
            jsonCoor.put("Longitude", lng);
            jsonCoor.put("Dimension", lat);
            j.put("EstateCoordinate", jsonCoor);
            JSONObject juser = new JSONObject();
            juser.put("Id", user.getId());
            juser.put("Name", user.getName());
            juser.put("IsMan", user.isIsMan());
            juser.put("Phone", user.getPhone());
            juser.put("Picture", user.getPicture());
            j.put("Agent", juser);
            j.put("BookDate", String.format("%s %s", uq.id(R.id.tv_seeDate).getText().toString(), uq.id(R.id.tv_seeTime).getText().toString()));
            // Any type other than 1 is sent as "Rent".
            j.put("HouseType", (type == 1 ? "Sale" : "Rent"));
            j.put("Status", "预约中");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The booking is sent even if building the JSON threw, with only the fields put before the
        // exception.
        new HouseSeeDataService(this).submitData(j, new DataService.OnDataServiceListener<String>() {
            @Override
            public void onSuccess(String data) {
                insertScheduleEvent();
                // The dialog is not cancelable, so the user must tap it, and only that tap runs
                // the history check and finish().
                messageBox.success("提交预约成功", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // When no SeeHouseInfoCache rows exist for the logged-in user's phone, the
                        // "/uagent/myLooking" screen is opened before this one finishes.
                        List<SeeHouseInfoCache> seeHouseInfoCaches = DataSupport.where("userPhone=?", cache.getUser().getPhone()).find(SeeHouseInfoCache.class);
                        if (seeHouseInfoCaches.isEmpty()) {
                            ARouter.getInstance().build("/uagent/myLooking").navigation();
                        }
                        finish();
                    }
                }).setCancelable(false);
            }

            @Override
            public void onFailure(String errorMsg) {
                messageBox.error(errorMsg);
            }
        });
    }

    /**
     * 插入到系统的日程表
     */
    final void insertScheduleEvent() {
        String now = String.format("%s %s", uq.id(R.id.tv_seeDate).getText().toString(), uq.id(R.id.tv_seeTime).getText().toString());
        long beginTime = TimeUtils.fromCalendarStringToLong(now, "yyyy-MM-dd HH:mm");
        long cur = System.currentTimeMillis();
        // A reminder is only added when the viewing is at least 59 minutes away (3,540,000 ms). A
        // booking 30 minutes ahead gets no calendar entry.
        if (beginTime - cur >= 59 * 60 * 1000) {
            // The calendar entry lasts two minutes, and its reminder fires five minutes before it
            // starts.
            long endTime = beginTime + 2 * 60 * 1000;
            String city = cache.getCity().getName();
            String title = "安家预约带看提醒";
            String des = String.format("用户：%s。在%s，您在<%s>有一个客户为：%s(%s)的预约带看！", user.getName(), now, name, uq.id(R.id.tv_name).getText().toString(), uq.id(R.id.tv_phone).getText().toString());
            new UScheduler.Builder(this).setTitle(title).setDescription(des).setLocation(city)
                    .setBeginTimeMillis(beginTime).setEndTimeMillis(endTime).setRemindMinutes(5).build().launch();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing is read from the result here. The customer fields are filled only in onEvent.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                if (validate()) {
                    submitData();
                }
                break;
            default:
                // The picker gets the house type as "index" and is started with request code 20.
                ARouter.getInstance()
                        .build("/uagent/chooseCustomer")
                        .withInt("index", type)
                        .navigation(HouseSeeActivity.this, REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreate, so events no longer reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HouseSeeEvent event) {
        if (event != null) {
            uq.id(R.id.tv_name).text(event.getName());
            uq.id(R.id.tv_phone).text(event.getPhone());
            sex = event.isSex();
            // The schedule id stored here is sent as "ScheduleId" in the next submit.
            scheduleId=event.getId();

            //填充数据之后，设置性别
            if (sex) {
                uq.id(R.id.rb_man).getRadioButton().setChecked(true);
                uq.id(R.id.rb_man).visible();
                uq.id(R.id.rb_women).gone();
            } else {
                uq.id(R.id.rb_women).getRadioButton().setChecked(true);
                uq.id(R.id.rb_women).visible();
                uq.id(R.id.rb_man).gone();
            }

        }
    }
}
