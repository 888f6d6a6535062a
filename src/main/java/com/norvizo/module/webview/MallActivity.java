/*
 * Web page activity that builds its request on injection with a fixed title and a URL carrying the
 * URL-encoded user token and the cached city's table code.
 */
package com.norvizo.module.webview;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.models.WebRequest;

@SuppressWarnings("All")
@Route(path = "/uagent/mall", extras = 1)
public class MallActivity extends WebViewActivity {

    @Override
    protected void onInjected() {
        super.onInjected();

        req = new WebRequest();
        req.setTitle("示例商城");
        req.setUrl(String.format("%s?token=%s&code=%s", "https://mall.company.example/home.php", getUserTokenWithUrlEncode(), cache.getCity().getTable()));
    }

    @Override
    protected void onLoginResult() {
        // Only the URL is rebuilt, so the token from the new login replaces the one captured at
        // injection while the title stays.
        req.setUrl(String.format("%s?token=%s&code=%s", "https://mall.company.example/home.php", getUserTokenWithUrlEncode(), cache.getCity().getTable()));
    }
}
