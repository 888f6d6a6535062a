/*
 * Shows the user's exam web page in a WebView that is built in code and added to the
 * web_view_layout frame. The page URL carries the URL-encoded access token, the cached city's
 * table code and, when the host intent has one, a videoId. The WebViewClient shows the load view
 * while a page loads and hides it when loading finishes. The WebChromeClient routes JavaScript
 * alerts and confirms to the app's message dialogs. The host can call isWebBack to step back
 * through web history or, at the first page, ask to leave.
 */
package com.norvizo.module.college2.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import cn.ixmeren.common.util.SystemUtils;
import cn.ixmeren.common.widget.loadview.ILoadVew;
import cn.ixmeren.common.widget.loadview.ULoadView;

import com.norvizo.R;
import com.norvizo.base.BaseFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CollegeMyExamFragment extends BaseFragment {

    private WebView webView;
    private FrameLayout frameLayout;
    private ILoadVew loadVew;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_college_my_exam;
    }

    @Override
    protected void start(Bundle savedInstanceState) {

        frameLayout = (FrameLayout) findView(R.id.web_view_layout);
        webView = new WebView(getActivity());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        // The app cache lives in the app's private "cache" directory.
        settings.setAppCachePath(webView.getContext().getDir("cache",
                Context.MODE_PRIVATE).getPath());
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowContentAccess(true);
        // setMixedContentMode exists only from API 21, so the call is guarded.
        if (SystemUtils.v21()){
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(false);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webView.setWebViewClient(new WebViewClientImpl());
        webView.setWebChromeClient(new WebChromeClientImpl());

        frameLayout.addView(webView);

        String url;
        // The videoId extra adds a videoid parameter; without it the page opens with only the
        // token and code.
        if (getIntent().hasExtra("videoId")){
            String pageId = getIntent().getStringExtra("videoId");
            url =   String.format("%shome.php?token=%s&code=%s&videoid=%s",
                    "http://exams.example/",
                    getUserTokenWithUrlEncode(),
                    cache.getCity().getTable(),
                    pageId);
        }else{
            url =   String.format("%shome.php?token=%s&code=%s",
                    "http://exams.example/",
                    getUserTokenWithUrlEncode(),
                    cache.getCity().getTable());
        }

        // Created before loadUrl so the page callbacks already have a load view to show and hide.
        loadVew = new ULoadView(webView);
        webView.loadUrl(url);

    }

    protected String getUserTokenWithUrlEncode() {
        String token = user.getAccessToken();
        try {
            // Encoding keeps characters such as "+" or "/" in the token from breaking the query
            // string; for example "a b+" becomes "a+b%2B". If encoding throws, the raw token is
            // returned.
            token = URLEncoder.encode(token, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return token;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Exceptions during teardown are only logged.
        try{
            webView.destroy();
            frameLayout.removeView(webView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void isWebBack(){
        if (webView.canGoBack()){
            webView.goBack();
        }else{
            messageBox.confirm("确定要退出优居学院吗？", (di, i) -> {
                getActivity().finish();
            });
        }
    }

    private final class WebViewClientImpl extends WebViewClient{

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view,url);
            // The isShow checks stop the view being hidden or shown again when it is already in
            // that state.
            if (loadVew.isShow()){
                loadVew.hide();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (!loadVew.isShow()){
                loadVew.showLoading();
            }
        }

    }

    final class WebChromeClientImpl extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view,newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            messageBox.warning(message);
            // The alert is cancelled at once, so the page's script continues without waiting for
            // the dialog to close; returning true stops WebView showing its own dialog.
            result.cancel();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            // The confirm button makes the page's confirm() return true and the cancel button
            // makes it return false; returning true keeps WebView from showing its own dialog.
            messageBox.confirm(
                    message, (dialogInterface, i) -> result.confirm(),
                    (dialogInterface, i) -> result.cancel());
            return true;
        }
    }
}
