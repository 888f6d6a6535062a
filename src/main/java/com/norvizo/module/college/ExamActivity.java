/*
 * Web screen for the exam portal. onInjected creates the WebRequest with its title and URL, and
 * onLoginResult rebuilds the URL so it carries the token after login. The URL holds the
 * URL-encoded user token and the city's table code, plus videoid when the intent has a videoId
 * extra.
 */
package com.norvizo.module.college;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.models.WebRequest;
import com.norvizo.module.webview.WebViewActivity;

@Route(path = "/uagent/college/Exam",extras = 1)
public class ExamActivity extends WebViewActivity {

    @Override
    protected void onInjected() {
        super.onInjected();
        req = new WebRequest();
        req.setTitle("考试");

        setUrl(req);

    }


    @Override
    protected void onLoginResult() {
        setUrl(req);
    }

    private  void setUrl(WebRequest req){

        // Without the extra, the same page is requested with no videoid parameter.
        if(getIntent().hasExtra("videoId")){
            String pageId = getIntent().getStringExtra("videoId");
            req.setUrl(String.format("%shome.php?token=%s&code=%s&videoid=%s","http://exam-portal.example/", getUserTokenWithUrlEncode(), cache.getCity().getTable(),pageId));
        }else{
            req.setUrl(String.format("%shome.php?token=%s&code=%s","http://exam-portal.example/", getUserTokenWithUrlEncode(), cache.getCity().getTable()));
        }
    }

}
