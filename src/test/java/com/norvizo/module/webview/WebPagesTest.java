package com.norvizo.module.webview;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.cache.UCache;
import com.norvizo.host.Host;
import com.norvizo.module.home.HomeActivity;
import com.norvizo.module.login.LoginActivity;
import com.norvizo.module.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.URLEncoder;

import static com.norvizo.host.Screens.loadedUrl;
import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web pages: each builds its page address (token and city code where the page needs them). */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void registerShowsTheLegalStatement() {
        // No login here: the register screen's treaty link opens the statement from the app's
        // assets.
        ARouter.getInstance().build("/uagent/login").navigation();
        LoginActivity login = open(Host.nextStartedActivity());
        login.findViewById(R.id.btn_register).performClick();
        open(next()).findViewById(R.id.treaty_tv).performClick();
        WebViewActivity page = open(Host.nextStartedActivity());
        assertEquals("法律声明", title(page));
        assertEquals("file:///android_asset/LegalStatement.html", loadedUrl(page));
    }

    @Test
    public void portalPagesCarryTheTokenAndTheCity() throws Exception {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        String token = UCache.get().getUser().getAccessToken();
        // Most pages carry the token URL-encoded, so a token "a+b" appears as "a%2Bb"; the p2p row
        // instead expects the raw token.
        String query = "?token=" + URLEncoder.encode(token, "UTF-8") + "&code=nanning";
        // Each row gives the route, the expected title and the expected address; an empty title
        // means that screen shows none.
        String[][] pages = {
                {"/uagent/mall", "示例商城", "https://mall.company.example/home.php" + query},
                {"/uagent/qa", "", "http://qa.company.example/QuestionsList.html" + query},
                {"/uagent/uke", "", "https://c.portal.example/home.php" + query},
                {"/uagent/p2p", "我要投资", "https://www.invest.example/home/signin?token=" + token + "&code=nanning"},
                {"/uagent/college/Exam", "考试", "http://exam-portal.example/home.php" + query},
                {"/uagent/college/Lecturer", "安家讲师", "http://exam-portal.example/t_list.php" + query}};
        for (String[] page : pages) {
            ARouter.getInstance().build(page[0]).navigation();
            Activity screen = open(next());
            // The route is the failure message, so a failing row names its page.
            assertEquals(page[0], page[1], title(screen));
            assertEquals(page[2], loadedUrl(screen));
        }
    }

    @Test
    public void recommendPageSharesItsLinkToWeChat() {
        ARouter.getInstance().build("/uagent/recommended").navigation();
        WebViewActivity page = open(Host.nextStartedActivity());
        // Opened without a login, this page's address carries no token or city code.
        assertEquals("http://source.example/spread/index.html?v=7", loadedUrl(page));
        WebView web = page.findViewById(R.id.web_view);
        // A true result means the client handled the share link and the WebView does not load it;
        // the title and content after "@" become the shared title and description.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "share://weixin?title=好房@content=来安家"));
        String shared = ShadowLog.getLogsForTag("ShareAction").get(0).msg;
        assertTrue(shared, shared.contains("shares to WEIXIN: text=null, subject=null, media=UMWeb{url=http://download.example/AppDownLoad/agent.html, title=好房, description=来安家, thumb=UMImage(48x48)}"));
    }

    @Test
    public void pageOpenedAfterTheLoginExpiredAsksForLoginAndUsesTheNewToken() {
        HomeActivity home = LoginSteps.loginToHome(LoginSteps.initToLogin());
        String oldToken = UCache.get().getUser().getAccessToken();
        // Expires the stored token, so the next request fails and the contacts tab sends the user
        // to login.
        Host.standIn().expireTokens();
        ((android.support.design.widget.BottomNavigationView) home.findViewById(R.id.home_nav_view)).setSelectedItemId(R.id.nav_contacts);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        // Opening the mall by deep link while the token is expired goes to login first, and the
        // mall opens only after logging in again.
        ARouter.getInstance().build(Uri.parse("router://m.aliyun.com/uagent/mall")).navigation();
        LoginActivity login = open(next());
        LoginSteps.loginToHome(login);
        Activity mall = open(next());
        String token = UCache.get().getUser().getAccessToken();
        assertNotEquals(oldToken, token);
        // The page must load with the token from the new login, not the expired one.
        assertTrue(loadedUrl(mall), loadedUrl(mall).contains("token=" + token));
    }
}
