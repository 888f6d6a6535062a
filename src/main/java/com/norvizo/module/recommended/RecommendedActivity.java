package com.norvizo.module.recommended;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.R;
import com.norvizo.models.WebRequest;
import com.norvizo.module.webview.WebViewActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

/**
 * 推荐好友
 */
@Route(path = "/uagent/recommended")
public class RecommendedActivity extends WebViewActivity implements UMShareListener {

    private static final String WEIXIN = "share://weixin";
    private static final String WEIXIN_CIRCLE = "share://weixin_circle";

    @Override
    protected void onInjected() {
        super.onInjected();
        // Any req value set earlier is replaced, so this screen always opens its own page under
        // its own title.
        req = new WebRequest();
        req.setTitle("推荐好友");
        req.setUrl("http://source.example/spread/index.html?v=7");
    }

    @Override
    protected boolean onShouldOverrideUrlLoading(String url) {
        if (url.startsWith("share://")) {
            share(url);
        }
        return true;
    }

    private void share(String url) {
        if (url != null) {
            Map<String, String> params = getParams(url);
            String _url = "http://download.example/AppDownLoad/agent.html";
            if (params.containsKey("url"))
                _url = params.get("url");

            String title = "安家";
            if (params.containsKey("title"))
                title = params.get("title");

            String content = "安家乐居,有你即可!";
            if (params.containsKey("content"))
                content = params.get("content");
            ShareAction shareAction = new ShareAction(this);
            shareAction.setCallback(this);
            UMWeb web = new UMWeb(_url);

            web.setThumb(new UMImage(this, R.mipmap.ic_launcher));
            // Moments shares use the content text as both title and description. If neither prefix
            // matches, no platform is set and share() is still called.
            if (WEIXIN_CIRCLE.equals(getPrefix(url))) {
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                web.setTitle(content);
                web.setDescription(content);
            } else if (WEIXIN.equals(getPrefix(url))) {
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                web.setTitle(title);
                web.setDescription(content);
            }
            shareAction.withMedia(web);
            shareAction.share();
        }
    }

    private String getShareUrl(String url) {
        String[] args = url.split("\\?");
        if (args.length >= 2) {
            int len = args[0].length();
            url = url.substring(len + 1, url.length());
        }
        return url;
    }

    private String getPrefix(String url) {
        String[] args = url.split("\\?");
        if (args.length >= 2) {
            int len = args[0].length();
            url = url.substring(0, len);
        }
        return url;
    }

    private Map<String, String> getParams(String url) {
        String[] paramStrs = getShareUrl(url).split("@");
        Map<String, String> map = new HashMap<>();
        for (String p : paramStrs) {
            // The value is taken after the first '=', so a=b=c maps a to b=c. A pair like title=
            // splits into one piece and is dropped. A repeated key keeps its last value.
            String[] args = p.split("=");
            if (args.length >= 2) {
                int len = args[0].length();
                map.put(args[0], p.substring(len + 1, p.length()));
            }
        }
        return map;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
