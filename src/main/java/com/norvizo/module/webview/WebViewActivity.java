package com.norvizo.module.webview;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.common.others.LoginHelper;
import com.norvizo.models.WebRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 网页界面：按 req（WebRequest）打开网页。子类在 onInjected 中给出自己的 req；req 需要登录而还没登录时，
 * 先打开登录页，登录后由 onLoginResult 换上新的登录票据再加载。
 */
@Route(path = "/uagent/webview")
public class WebViewActivity extends ToolbarActivity {

    @Autowired
    protected WebRequest req;

    protected WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_web_view);
        ARouter.getInstance().inject(this);
        onInjected();

        final boolean autoTitle = req.isAutoTitle();
        webView = findView(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return onShouldOverrideUrlLoading(url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (autoTitle) {
                    setToolbarTitle(title);
                }
            }
        });
        if (req.isClearCacheWithOnCreate()) {
            webView.clearCache(true);
        }
        if (req.isClearHistoryWithOnCreate()) {
            webView.clearHistory();
        }
        if (!req.isShowToolbar()) {
            appBarLayout.setVisibility(View.GONE);
            strutToolBarLayout(true);
        }
        setToolbarTitle(req.getTitle());

        if (req.needLogin() && !LoginHelper.isLogin(this)) {
            ARouter.getInstance().build("/uagent/login")
                    .withBoolean(LoginHelper.LOGIN_KEY_REQUEST, true)
                    .navigation(this, LoginHelper.LOGIN_CODE_REQUEST);
        } else {
            webView.loadUrl(req.getUrl());
        }
    }

    /**
     * 路由参数注入之后、加载网页之前调用：子类在这里准备 req。
     */
    protected void onInjected() {
    }

    /**
     * 登录回来之后、重新加载之前调用：子类在这里换上新的登录票据。
     */
    protected void onLoginResult() {
    }

    /**
     * 返回 true 表示网页要打开的地址由界面自己处理。
     */
    protected boolean onShouldOverrideUrlLoading(String url) {
        return false;
    }

    protected String getUserTokenWithUrlEncode() {
        String token = user.getAccessToken();
        try {
            token = URLEncoder.encode(token, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return token;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LoginHelper.LOGIN_CODE_REQUEST) {
            if (resultCode == RESULT_OK) {
                user = cache.getUser();
                onLoginResult();
                webView.loadUrl(req.getUrl());
            } else {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
