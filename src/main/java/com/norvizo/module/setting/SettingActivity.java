/*
 * Builds the settings screen: it shows the app version with a "V" prefix and wires each button to
 * a navigation or action. Most buttons open an ARouter page, and the upgrade button runs an update
 * check instead. All handlers are attached once in onCreate, and the activity keeps no state of
 * its own.
 */
package com.norvizo.module.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.ixmeren.common.UQuery;
import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.UpdateHelper;

/**
 * 设置
 */
@Route(path = "/uagent/setting", extras = 1)
public class SettingActivity extends ToolbarActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_setting);

        setToolbarTitle("设置");
        ((UQuery) uq.id(R.id.txt_setting_version)).text("V" + Utils.getVersionName(this));
        //关于
        ((UQuery) uq.id(R.id.btn_about)).clicked(v ->
                ARouter.getInstance().build("/uagent/about").navigation());
        //反馈
        ((UQuery) uq.id(R.id.btn_feedback)).clicked(v ->
                ARouter.getInstance().build("/uagent/feedback").navigation());
        //流量统计
        ((UQuery) uq.id(R.id.btn_traffic_statistics)).clicked(v ->
                ARouter.getInstance().build("/uagent/trafficStatistics").navigation());
        //清理缓存
        ((UQuery) uq.id(R.id.btn_clean_cache)).clicked(v ->
                ARouter.getInstance().build("/uagent/cleanCache").navigation());
        //更新
        ((UQuery) uq.id(R.id.upgrade_btn)).clicked(v -> UpdateHelper.getInstance().check(this, "正在检查新版本..."));
        //安全拨号
        ((UQuery) uq.id(R.id.btn_virtual_call)).clicked(v -> ARouter.getInstance().build("/uagent/virtualCall").navigation());
    }
}
