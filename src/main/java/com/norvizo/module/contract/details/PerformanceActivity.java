/*
 * Reuses the web view screen: once onInjected runs, it requests the commission split with
 * ContractNo and Type, then loads the req page with the JSON answer appended after #.
 */
package com.norvizo.module.contract.details;

import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.base.DataService;
import com.norvizo.data_service.PerformanceDS;
import com.norvizo.module.webview.WebViewActivity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 业绩分成：本地网页（req）显示合同的佣金分配，分配数据按合同id与类型读取后交给网页。
 */
@Route(path = "/uagent/Performance", extras = 1)
public class PerformanceActivity extends WebViewActivity {

    @Autowired
    String id;

    @Autowired
    String type;

    @Override
    protected void onInjected() {
        // The base version runs first; the callback below reads req and webView.
        super.onInjected();
        Map<String, Object> params = new HashMap<>();
        params.put("ContractNo", id);
        params.put("Type", type);
        new PerformanceDS(this).getData(params, new DataService.OnDataServiceListener() {
            // Uri.encode escapes the JSON text, so characters such as braces, quotes and # cannot
            // break the URL.
            @Override
            public void onSuccess(Object result) {
                // 网页从地址的 # 部分读出分配数据
                webView.loadUrl(req.getUrl() + "#" + Uri.encode(String.valueOf((JSONObject) result)));
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure the page is never loaded; only a toast shows.
                showToast(errorMsg);
            }
        });
    }
}
