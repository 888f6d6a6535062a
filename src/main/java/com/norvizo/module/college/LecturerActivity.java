/*
 * Web screen listing lecturers. onInjected builds the WebRequest with a title and a URL that
 * carries the URL-encoded user token and the city table code, and onLoginResult rebuilds that URL
 * the same way with the current token.
 */
package com.norvizo.module.college;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.models.WebRequest;
import com.norvizo.module.webview.WebViewActivity;

@Route(path = "/uagent/college/Lecturer",extras = 1)
public class LecturerActivity extends WebViewActivity {

    @Override
    protected void onInjected() {
        super.onInjected();
        req = new WebRequest();
        req.setTitle("安家讲师");
        req.setUrl(String.format("%st_list.php?token=%s&code=%s","http://exam-portal.example/", getUserTokenWithUrlEncode(), cache.getCity().getTable()));

    }


    @Override
    protected void onLoginResult() {

        // Only the URL is rebuilt here; the title set in onInjected stays.
        req.setUrl(String.format("%st_list.php?token=%s&code=%s","http://exam-portal.example/", getUserTokenWithUrlEncode(), cache.getCity().getTable()));
    }
}
