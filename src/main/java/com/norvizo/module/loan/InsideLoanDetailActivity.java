/*
 * Shows one loan product's details by loading a bundled HTML page into a WebView and, once it
 * finishes, calling the page's JavaScript init function with product text that arrived as router
 * extras. ARouter fills the fields in onCreate before init runs, so the apply button and the page
 * callback both see the injected values. The apply button forwards only kind and id to the apply
 * route.
 */
package com.norvizo.module.loan;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;

import org.json.JSONObject;

//性质：内部产品详情页
@Route(path = "/uagent/insideLoanDetail")
public class InsideLoanDetailActivity extends ToolbarActivity {
    private WebView mWebView;
    @Autowired
    public String kind;
    @Autowired
    public String introduction;
    @Autowired
    public String condition;
    @Autowired
    public String material;
    @Autowired
    public String other;
    @Autowired
    String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before init, or the fields read later by the click listener and onPageFinished
        // would still be null.
        ARouter.getInstance().inject(InsideLoanDetailActivity.this);
        loadUI(R.layout.act_inside_loan_detail);
        setToolbarTitle("产品详情  ");
        init();
        mWebView.performClick();
    }

    private void init() {

        Button btnLoan = (Button) findView(R.id.btn_loan);
        // kind and id are read when the button is tapped, not when the listener is set.
        btnLoan.setOnClickListener(v ->
                ARouter.getInstance().build("/uagent/insideLoanApply")
                        .withString("kind", kind)
                        .withString("id", id)
                        .navigation());
        mWebView = (WebView) findView(R.id.webView_loan);
        WebSettings webSettings = mWebView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //设置缓存
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // The cache path is an app-private directory named cache; mode 0 is Context.MODE_PRIVATE.
        webSettings.setAppCachePath(mWebView.getContext().getDir("cache", 0).getPath());
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        if (Build.VERSION.SDK_INT >= 14) {
            mWebView.getSettings().setAllowContentAccess(true);
        }
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8"); //浏览器编码格式
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);//不显示缩放控件
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        //禁止越界滚动
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The client is set before loadUrl below, so onPageFinished is sure to fire for the
        // bundled page.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    JSONObject data = new JSONObject();
                    // The regex matches newline characters and swaps them for <br> so multi-line
                    // text renders as line breaks in HTML; other is passed unchanged. A null in
                    // any of these four fields makes replaceAll throw, which the catch below
                    // swallows, so init is never called.
                    data.put("Kind", kind.replaceAll("\\n", "<br>"));
                    data.put("Introduction", introduction.replaceAll("\\n", "<br>"));
                    data.put("Condition", condition.replaceAll("\\n", "<br>"));
                    data.put("Material", material.replaceAll("\\n", "<br>"));
                    data.put("Other", other);
                    // JSONObject.toString gives an object literal with quotes escaped, so the call
                    // becomes init({"Kind":...}) and stays valid JavaScript.
                    mWebView.loadUrl(String.format("javascript:init(%s)", data.toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // The page loads from the app's assets folder.
        mWebView.loadUrl("file:///android_asset/web/financial_product_details.html");
    }
}
