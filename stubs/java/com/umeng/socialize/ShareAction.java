// Stand-in for the umeng share SDK (not served by any registry). WeChat cannot be reached here, so
// share() logs what would be shared (tag "ShareAction") and reports the outcome to the callback on
// the main thread: onStart then onResult, or onError when no platform or nothing to share was set.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String text;
    private String subject;
    private Object media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public void share() {
        final SHARE_MEDIA to = platform;
        final UMShareListener listener = callback;
        Log.i("ShareAction", activity.getClass().getSimpleName() + " shares to " + to
                + ": text=" + text + ", subject=" + subject + ", media=" + media);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (to == null) {
                listener.onError(null, new IllegalArgumentException("没有选择分享平台"));
            } else if (text == null && media == null) {
                listener.onError(to, new IllegalArgumentException("没有分享内容"));
            } else {
                listener.onStart(to);
                listener.onResult(to);
            }
        });
    }
}
