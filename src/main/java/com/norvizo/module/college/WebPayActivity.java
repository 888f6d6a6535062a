package com.norvizo.module.college;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.data_service.CollegeDataService;
import com.norvizo.models.WebRequest;
import com.norvizo.module.webview.WebViewActivity;

/**
 * web支付：在学院的支付网页为章节（type 1）或课程（type 2）付款；网页付款结束时打开 pay://success 或
 * pay://fail，结果交回打开它的播放页。
 */
@Route(path = "/uagent/webPay", extras = 1)
public class WebPayActivity extends WebViewActivity {

    @Autowired
    String videoId;

    @Autowired
    String type;

    @Override
    protected void onInjected() {
        super.onInjected();
        // req must exist before setUrl writes into it. This runs after injection, so videoId and
        // type are already set.
        req = new WebRequest();
        req.setTitle("支付");
        setUrl();
    }

    @Override
    protected void onLoginResult() {
        setUrl();
    }

    private void setUrl() {
        req.setUrl(String.format("%spay.php?token=%s&code=%s&videoid=%s&type=%s", CollegeDataService.URL,
                getUserTokenWithUrlEncode(), cache.getCity().getTable(), videoId, type));
    }

    @Override
    protected boolean onShouldOverrideUrlLoading(String url) {
        if (url.startsWith("pay://")) {
            setResult("pay://success".equals(url) ? RESULT_OK : RESULT_CANCELED);
            finish();
            return true;
        }
        return false;
    }
}
