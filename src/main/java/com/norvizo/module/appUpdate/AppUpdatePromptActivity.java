/*
 * Prompts the user to update the app, using the Version held by the shared UpdateHelper instance.
 * initView builds the expected apk file from the version string, fills in the version and log
 * texts and wires the buttons. initData then shows either the update button or the
 * redownload/install layout, depending on whether that file exists, and starts a download when it
 * is missing. loadApp handles every download, checking the network first. onRestart runs initData
 * again so the layout matches the file's state after leaving the screen.
 */
package com.norvizo.module.appUpdate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.UpdateHelper;
import com.norvizo.models.Version;

import java.io.File;

/**
 * Notes: 更新
 */
@Route(path = "/uagent/AppUpdatePrompt", extras = 1)
public class AppUpdatePromptActivity extends ToolbarActivity {
    private UpdateHelper updateHelper;
    private File file;
    private Version version;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_app_update_prompt);
        setTitle("更新提示");
        updateHelper = UpdateHelper.getInstance();
        version = updateHelper.getVersion();
        initView();
        initData();
    }

    private void initView() {
        // 最新版本号
        if (version == null) {
            // Falls back to an empty Version so that the getters below and the click handlers work
            // on an object instead of null.
            version = new Version();
        }
        // 初始化文件
        String versionStr = version.getVersion();
        if (!TextUtils.isEmpty(versionStr)) {
            // For version "2.1" this gives downloadPath()+"/UAgent_v2.1.apk"; with no version
            // string the field stays null, and every existence check treats the apk as not
            // downloaded.
            file = new File(Utils.downloadPath() + "/UAgent_v" + versionStr + ".apk");
        }

        StringBuilder versionTVStr = new StringBuilder();
        versionTVStr.append(TextUtils.isEmpty(version.getVersion()) ? "" : version.getVersion()).append(file != null && file.exists() ? "（已下载）" : "");

        // 相关控件赋值
        uq.id(R.id.currentVersionTv).text(Utils.getVersionName(this));
        uq.id(R.id.newVersionTv).text(versionTVStr.toString());
        uq.id(R.id.updateLogTv).text(TextUtils.isEmpty(version.getDes()) ? "" : version.getDes());


        // 监听
        // 立即更新Btn
        uq.id(R.id.updateBtn).clicked(view -> initData());

        //重新下载按钮
        uq.id(R.id.anewDownloadBtn).clicked(view -> {
            // This local shadows the field, so the field is read through this; the path is rebuilt
            // in case it was still null.
            String version = this.version.getVersion();
            if (!TextUtils.isEmpty(version)) {
                // 初始化文件
                file = new File(Utils.downloadPath() + "/UAgent_v" + version + ".apk");
            }
            loadApp();
        });

        // 立即安装
        uq.id(R.id.installApk).clicked(view -> {
            if (file != null && file.exists()) {
                Utils.insetallApk(this, file);
            } else {  // 文件不存在 重新去下载
                loadApp();
            }
        });

        // 浏览器下载按钮.
        uq.id(R.id.browserDownloadBtn).clicked(view -> {
            if (version != null) {
                // 调用系统自带的浏览器
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(version.getUrl()));
                startActivity(intent);
            }
        });
    }

    /**
     * An existing apk shows the redownload/install layout. Otherwise the update button is shown
     * and a download starts at once, including the first time the screen is created.
     */
    private void initData() {
        if (file != null && file.exists()) {
            uq.id(R.id.anewDownloadLayout).visible();
            uq.id(R.id.updateBtn).gone();
        } else {
            uq.id(R.id.updateBtn).visible();
            uq.id(R.id.anewDownloadLayout).gone();
            loadApp();
        }
    }

    // 判断网络
    private void loadApp() {
        // Downloads straight away on Wi-Fi; on other networks the same update call runs only after
        // the user accepts the data-usage confirmation.
        if (Utils.isWifi(this)) {
            updateHelper.update(this, file);
        } else {
            messageBox.confirm("当前处于非WIFI状态，下载需要耗费一定流量，是否进行下载？", (t, i) -> updateHelper.update(this, file));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 重新判断文件是否存在
        initData();
    }
}
