/*
 * Checks the two QR screens: the agent's own code after login, and a listing's code built only
 * from route extras. Both tests wait until the code image has a drawable.
 */
package com.norvizo.module.qrcode;

import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norvizo.host.Screens.texts;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The agent's QR code and a listing's QR code. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {

    private static boolean hasCode(ImageView image) {
        // Only checks that a drawable is set, not what it encodes.
        return image.getDrawable() != null;
    }

    @Test
    public void myCodeShowsTheAgent() {
        Host.logIn();
        ARouter.getInstance().build("/uagent/user/qrcode").navigation();
        MyQRCodeActivity screen = open(next());
        assertEquals("张伟", ((TextView) screen.findViewById(R.id.user_name)).getText().toString());
        // Host.PHONE is the phone used to log in, so the screen shows the logged-in user's number.
        assertEquals(Host.PHONE, ((TextView) screen.findViewById(R.id.user_phone)).getText().toString());
        waitUntil(() -> hasCode(screen.findViewById(R.id.qrcode_code)));
    }

    @Test
    public void listingCodeShowsThePaddedCode() {
        // There is no login here, so the listing screen works from the extras alone. With type 2
        // the name line ends in 租, and the string "null" as content leaves the address line empty
        // after its label.
        ARouter.getInstance().build("/uagent/HouseQrCode").withString("id", "123").withInt("type", 2)
                .withString("title", "凤岭名苑").withString("content", "null").navigation();
        HouseQrCodeActivity sheet = open(next());
        assertTrue(texts(sheet.findViewById(R.id.see_floor)).contains("房源名称：凤岭名苑  租"));
        assertEquals("房源地址：", ((TextView) sheet.findViewById(R.id.see_report_date)).getText().toString());
        // The id is left-padded with zeros to eight digits and split into two groups of four: 123
        // becomes 00000123, shown as 0000 0123.
        assertEquals("房源代码：0000 0123", ((TextView) sheet.findViewById(R.id.see_code)).getText().toString());
        waitUntil(() -> hasCode(sheet.findViewById(R.id.see_qr_code)));
    }
}
