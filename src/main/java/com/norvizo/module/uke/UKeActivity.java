/*
 * Opens the U-Ke page in the shared web view screen. After injection it builds a WebRequest with
 * an automatic title and picks the debug or release base address. It then appends the URL-encoded
 * user token and the current city's table code as query parameters.
 */
package com.norvizo.module.uke;

import cn.ixmeren.common.UCommon;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.models.WebRequest;
import com.norvizo.module.webview.WebViewActivity;

@Route(extras = 1, path = "/uagent/uke")
public class UKeActivity extends WebViewActivity {

    @Override
    protected void onInjected() {
        super.onInjected();
        req = new WebRequest();
        req.setTitle("");
        req.setAutoTitle(true);
        String url = "https://c.portal.example/home.php";

        if (UCommon.get().isDebug()) {
            url = "http://203.0.113.6:8003/home.php";
        }

        req.setUrl(String.format("%s?token=%s&code=%s", url, getUserTokenWithUrlEncode(), cache.getCity().getTable()));
        // 只输出基础地址，不输出 token
        println(url);
    }
}
