/*
 * Declares the contract for an app's self-update component: reading the installed version name and
 * code, checking a URL for a newer Version, and then updating and installing from a given file
 * path.
 */
package com.norvizo.common;

import android.content.Context;

import com.norvizo.models.Version;

import java.io.File;

public interface IUpdate {

    /**
     * 获取本地版本名称
     */
    String getVersionName();

    /**
     * 获取本地版本号
     */
    int getVersionCode();

    /**
     * 检查版本
     */
    void check(Context context, String url);

    /**
     * @return 是否有新版本
     */
    boolean hasNewVersion(Context context);

    /**
     * 获取最新版本号信息
     */
    Version getVersion();

    /**
     * 更新版本
     */
    void update(Context context, File path);

    /**
     * 安装最新版本
     */
    void install(Context context, File path);
}
