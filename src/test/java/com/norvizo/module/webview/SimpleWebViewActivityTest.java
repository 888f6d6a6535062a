/*
 * Logs in, opens the plain web screen with url and title extras, and checks that the title and the
 * loaded address match those extras.
 */
package com.norvizo.module.webview;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.module.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Screens.loadedUrl;
import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static org.junit.Assert.assertEquals;

/** A web page by its caller's url and title (a VR tour, a ranking page). */
@RunWith(RobolectricTestRunner.class)
public class SimpleWebViewActivityTest {

    @Test
    public void showsThePageOfTheCaller() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        // The title and url extras are the only input, and the page adds no token or city code to
        // the url.
        ARouter.getInstance().build("/uagent/simpleWeb").withString("url", "http://vr.example/1.html").withString("title", "江南华府").navigation();
        SimpleWebViewActivity page = open(next());
        assertEquals("江南华府", title(page));
        assertEquals("http://vr.example/1.html", loadedUrl(page));
    }
}
