// Stand-in for the Xiaomi push SDK (not served by any registry): the log sink the app gives the SDK.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void setTag(String tag);

    void log(String content);

    void log(String content, Throwable t);
}
