package com.norvizo.module.webview;

import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.module.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A web page by its caller's url and title (a VR tour, a ranking page). */
@RunWith(RobolectricTestRunner.class)
public class SimpleWebViewActivityTest {

    @Test
    public void showsThePageOfTheCaller() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        ARouter.getInstance().build("/uagent/simpleWeb").withString("url", "http://vr.example/1.html").withString("title", "江南华府").navigation();
        SimpleWebViewActivity page = open(next());
        assertEquals("江南华府", title(page));
        assertEquals("http://vr.example/1.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
