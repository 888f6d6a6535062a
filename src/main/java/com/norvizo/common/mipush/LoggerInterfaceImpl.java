/*
 * Sends Mi Push SDK log output to Android's debug log under one fixed tag, PiPush, whatever tag
 * the SDK sets.
 */
package com.norvizo.common.mipush;

import android.content.Context;
import android.util.Log;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

/**
 * 小米推送Log输出接口实现
 *
 */

public class LoggerInterfaceImpl implements LoggerInterface {

    private static final String LOG_TAG = "PiPush";
    private Context context;


    public LoggerInterfaceImpl(Context context) {
        this.context = context;
    }

    /**
     * The SDK may pass a tag here, but both log methods keep using LOG_TAG, so the value is
     * dropped.
     */
    @Override
    public void setTag(String tag) {
        // ignore
    }

    @Override
    public void log(String content) {
        Log.d(LOG_TAG, content);
    }

    @Override
    public void log(String content, Throwable t) {
        Log.d(LOG_TAG, content, t);
    }
}
