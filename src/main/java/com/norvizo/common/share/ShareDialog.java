/*
 * Shows a share sheet anchored to the bottom of the screen. Its buttons send the configured title,
 * content, URL and image to WeChat chat or Moments through UMeng's ShareAction, or pass the stored
 * data and phone to SouFangHelper. Callers fill the fields through the setters before the dialog
 * is first shown, because onCreate reads supportSouFangBang only once to decide whether that
 * button appears. Every click that gets past the early checks dismisses the dialog and clears
 * shareImage, so the image must be set again before each reuse. A successful share result also
 * dismisses the dialog through the listener.
 */
package com.norvizo.common.share;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.ixmeren.common.util.Utils;

import com.norvizo.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareDialog extends Dialog implements View.OnClickListener {

    /**
     * Time of the last accepted WeChat tap. Because it starts at 0, the first tap always passes
     * the one-second throttle in onClick.
     */
    private long clickTimeMillis = 0;

    private Activity activity;

    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private UMImage shareImage;

    private boolean supportSouFangBang;
    private String data;
    private String userPhone;

    public ShareDialog(Activity activity) {
        super(activity, R.style.ShareDialogStyle);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ShareDialogAnim);

        // The content view is as wide as the screen in pixels, so the sheet spans the display, and
        // its height matches the window.
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        View contentView = getLayoutInflater().inflate(R.layout.dialog_share, null);
        ViewGroup.LayoutParams contentParams = new ViewGroup.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(contentView, contentParams);

        findViewById(R.id.youjv_share_cancel).setOnClickListener(this);
        findViewById(R.id.youjv_share_wechat).setOnClickListener(this);
        findViewById(R.id.youjv_share_wxcircle).setOnClickListener(this);
        View shoufangbang = findViewById(R.id.youjv_share_sou_fang_bang);
        shoufangbang.setOnClickListener(this);

        // This is evaluated only here, so setSupportSouFangBang must be called before the first
        // show to take effect.
        if (isSupportSouFangBang()) {
            shoufangbang.setVisibility(View.VISIBLE);
        } else {
            shoufangbang.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.youjv_share_wechat:
            case R.id.youjv_share_wxcircle:
                // A failure in this check, the throttle or the WeChat install check returns before
                // the final dismiss, which leaves the dialog open and shareImage intact so the
                // user can try again.
                if (!Utils.checkNetWork(activity)) {
                    Utils.showToast(activity, "您的网络连接异常");
                    return;
                }

                long currentTimeMillis = System.currentTimeMillis();

                // A tap within 1000 ms of the last accepted one is rejected without updating the
                // timestamp. With an accepted tap at 5000, a tap at 5800 gives 800 and is
                // rejected, while a tap at 6001 gives 1001 and passes.
                if (currentTimeMillis - clickTimeMillis <= 1000) {
                    Utils.showToast(activity, "点击过于频繁");
                    return;
                }

                // The time is recorded before the WeChat install check, so a tap that fails only
                // that check still throttles taps for the next second.
                clickTimeMillis = currentTimeMillis;

                if (!Utils.isInstallWeixin(activity)) {
                    Utils.showToast(activity, "您没有安装微信客户端");
                    return;
                }

                ShareAction shareAction;

                if (v.getId() == R.id.youjv_share_wechat) {
                    shareAction = new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN);
                } else {
                    shareAction = new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                }

                shareAction.setCallback(new UMShareListenerImpl());

                // With no URL (null or empty), a plain text share is sent: the title as text, the
                // content as subject, plus the image if one is set.
                if (TextUtils.isEmpty(shareUrl)) {
                    shareAction.withText(shareTitle);
                    shareAction.withSubject(shareContent);
                    if (shareImage != null) {
                        shareAction.withMedia(shareImage);
                    }
                } else {
                    UMWeb web = new UMWeb(shareUrl);
                    // Chat uses the title and the content separately, while Moments uses
                    // shareContent for both title and description.
                    if (v.getId() == R.id.youjv_share_wechat) {
                        web.setTitle(shareTitle);
                        web.setDescription(shareContent);
                    } else {
                        web.setTitle(shareContent);
                        web.setDescription(shareContent);
                    }
                    if (shareImage != null) {
                        web.setThumb(shareImage);
                    }
                    shareAction.withMedia(web);
                }
                shareAction.share();
                break;
            // Starts the account check for userPhone. The helper then opens the form or the
            // registration screen with data attached.
            case R.id.youjv_share_sou_fang_bang:
                new SouFangHelper(activity)
                        .setData(data)
                        .checkAccount(userPhone);
                break;
            case R.id.youjv_share_cancel:
                dismiss();
                break;
            default:
        }
        // Every branch that did not return early reaches this point, including cancel. Clearing
        // shareImage means the image must be set again before the next share.
        dismiss();
        shareImage = null;
    }

    /**
     * Receives ShareAction callbacks. Only a successful result acts, by dismissing the dialog;
     * start, error and cancel do nothing.
     */
    private class UMShareListenerImpl implements UMShareListener {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    }

    //--set-get--//

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public UMImage getShareImage() {
        return shareImage;
    }

    /**
     * The image is cleared after each click that reaches the end of onClick, so set it before
     * every share.
     */
    public void setShareImage(UMImage shareImage) {
        this.shareImage = shareImage;
    }

    public boolean isSupportSouFangBang() {
        return supportSouFangBang;
    }

    /**
     * Takes effect only if called before the dialog is first shown, since onCreate reads the flag
     * once.
     */
    public void setSupportSouFangBang(boolean supportSouFangBang) {
        this.supportSouFangBang = supportSouFangBang;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
