/*
 * Web page activity whose request URL carries the raw access token and the cached city's table
 * code, and is rebuilt after a login result. On creation it injects router arguments and sets a
 * toolbar title. While browsing, a load of the fixed home address is caught: this same route is
 * opened again with that address, and the current screen closes.
 */
package com.norvizo.module.webview;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.models.WebRequest;

@Route(path = "/uagent/p2p", extras = 1)
public class P2PActivity extends WebViewActivity {
    private static String P2P_URL = "https://www.invest.example/home";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);

        setToolbarTitle("我要投资");
    }

    @Override
    protected void onInjected() {
        super.onInjected();

        req = new WebRequest();
        // The token goes in as returned by getAccessToken, without the URL encoding the other two
        // pages apply.
        req.setUrl(String.format("%s?token=%s&code=%s", "https://www.invest.example/home/signin", user.getAccessToken(), cache.getCity().getTable()));
    }

    @Override
    protected void onLoginResult() {
        req.setUrl(String.format("%s?token=%s&code=%s", "https://www.invest.example/home/signin", user.getAccessToken(), cache.getCity().getTable()));
    }

    @Override
    protected boolean onShouldOverrideUrlLoading(String url) {
        println(url);
        // The URL is lower-cased before comparing, so any case variant of the stored
        // all-lower-case address is caught; any other URL returns false.
        if (P2P_URL.equals(url.toLowerCase())) {
            ARouter.getInstance().build("/uagent/p2p").withString("url", url).navigation();
            finish();
            return true;
        }
        return false;
    }
}
