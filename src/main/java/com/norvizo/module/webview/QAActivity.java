/*
 * Web page activity that opens a question list with the toolbar hidden and an empty title, passing
 * the URL-encoded token and the cached city's table code, and rebuilds the URL after login.
 */
package com.norvizo.module.webview;

import android.graphics.Color;
import android.view.Window;

import cn.ixmeren.common.util.SystemUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.models.WebRequest;

@Route(path = "/uagent/qa", extras = 1)
public class QAActivity extends WebViewActivity {

    @Override
    protected void onInjected() {
        super.onInjected();

        // Window.setStatusBarColor exists only from API level 21, hence the version guard before
        // tinting the status bar.
        if (SystemUtils.v21()) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#28a3a3"));
        }

        req = new WebRequest();
        req.setTitle("");
        req.setShowToolbar(false);

        req.setUrl(String.format("%s?token=%s&code=%s", "http://qa.company.example/QuestionsList.html", getUserTokenWithUrlEncode(), cache.getCity().getTable()));
    }

    @Override
    protected void onLoginResult() {
        req.setUrl(String.format("%s?token=%s&code=%s", "http://qa.company.example/QuestionsList.html", getUserTokenWithUrlEncode(), cache.getCity().getTable()));
    }


}
