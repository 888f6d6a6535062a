/*
 * A plain web page under the toolbar: the url and title of its caller (a VR tour, a ranking page),
 * or the request a subclass makes in onInjected. With autoTitle the page's own title replaces the
 * toolbar's once loaded. Back goes back in the page's history first.
 */
package com.norvizo.module.webview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.models.WebRequest;

@Route(path = "/uagent/simpleWeb")
public class SimpleWebViewActivity extends ToolbarActivity {

    @Autowired
    public String title;
    @Autowired
    public String url;
    @Autowired
    public boolean autoTitle;

    protected WebRequest req;
    protected WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_web_view);
        ARouter.getInstance().inject(this);
        onInjected();
        setToolbarTitle(req.getTitle());
        webView = findView(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (req.isAutoTitle()) {
                    setToolbarTitle(title);
                }
            }
        });
        webView.loadUrl(req.getUrl());
    }

    /** The page to show, from the caller's extras; subclasses make their own. */
    protected void onInjected() {
        req = new WebRequest();
        req.setTitle(title);
        req.setUrl(url);
        req.setAutoTitle(autoTitle);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
