/*
 * Checks that the text details route shows the title and content extras as its title and body,
 * with the content kept exactly as given, trailing newline included.
 */
package com.norvizo.module.generic;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.host.Host;
import com.norvizo.host.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.open;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TextDetailsActivityTest {

    @Test
    public void showsTheTitledText() {
        Host.logIn();
        // as the new-house page opens its commission rules
        ARouter.getInstance().build("/uagent/textDetails").withString("title", "佣金规则").withString("content", "成交后结佣3%\n").navigation();
        TextDetailsActivity text = open(Host.nextStartedActivity());
        assertEquals("佣金规则", title(text));
        // The content is compared verbatim, so the trailing newline must survive.
        assertEquals("成交后结佣3%\n", Screens.text(text, R.id.content));
    }
}
