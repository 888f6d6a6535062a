/*
 * Drives the 搜房帮 entry of the share dialog for sale listing 1 and follows where it leads. With the
 * phone Host.PHONE the entry goes to the form, and with 13800000003 it goes to account binding
 * first. loadedForm and choose are public and static so that UsedHouseDetailActivityTest can fill
 * the same form. Each test checks what the host's store holds afterwards: the shared house, its
 * picture, or the new account.
 */
package com.norvizo.module.soufangbang;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvizo.R;
import com.norvizo.common.share.ShareDialog;
import com.norvizo.host.Host;
import com.norvizo.module.home.HomeActivity;
import com.norvizo.module.login.LoginSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import static com.norvizo.host.Screens.row;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a listing to 搜房帮 from the share dialog: account check, binding, form and pictures. */
@RunWith(RobolectricTestRunner.class)
public class SouFangBangFormActivityTest {

    /**
     * Set before each test and used as the dialog's context, so every test starts logged in on
     * home.
     */
    private HomeActivity home;

    @Before
    public void startToHome() {
        home = LoginSteps.loginToHome(LoginSteps.initToLogin());
    }

    /** The 搜房帮 entry of the share dialog, as a listing's screen offers it for sale listing 1. */
    private Intent shareToSouFangBang(String phone) {
        ShareDialog dialog = new ShareDialog(home);
        dialog.setSupportSouFangBang(true);
        // The data names listing 1 as a sale (售); the stored record is later found by Newcode 1,
        // matching this Id.
        dialog.setData("{\"Id\":1,\"TtradeType\":\"售\",\"HasHouseProspect\":false}");
        // The phone decides where the entry leads: Host.PHONE reaches the form, while 13800000003
        // is sent to the register screen, as the tests assert.
        dialog.setUserPhone(phone);
        dialog.show();
        dialog.findViewById(R.id.youjv_share_sou_fang_bang).performClick();
        // Returns the started intent without launching it, so a caller can check its target before
        // opening it.
        return next();
    }

    /**
     * Depth-first search that returns the first ListView in the tree, the view itself included, or
     * null when there is none. The instanceof check in the loop condition skips children for views
     * that are not groups.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** Opens the row's menu and picks the item. */
    public static void choose(Activity form, int row, String item) {
        form.findViewById(row).performClick();
        // The row's menu is a popup window, so its list is found inside the application's latest
        // popup. If no popup holds a ListView, list is null and the next line throws.
        ListView list = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are matched by their String.valueOf text, and the loop does not stop, so every
            // equal item gets clicked.
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
            }
        }
    }

    public static SouFangBangFormActivity loadedForm(Intent intent) {
        // Fails early when the intent goes elsewhere, such as to the register screen for an
        // unbound phone.
        assertEquals(SouFangBangFormActivity.class.getName(), intent.getComponent().getClassName());
        SouFangBangFormActivity form = open(intent);
        // btn_payinfo becomes visible once the form has its data, which marks the form as ready to
        // fill.
        waitUntil(() -> form.findViewById(R.id.btn_payinfo).getVisibility() == View.VISIBLE);
        return form;
    }

    @Test
    public void publishesASaleListingWithItsPictures() {
        // Listing 1 gets two files before the form opens, so the picture picker has two cells to
        // offer.
        Host.standIn().store().get("houses", 1).put("Files", Arrays.asList("uploads/a.jpg", "uploads/b.jpg"));
        SouFangBangFormActivity form = loadedForm(shareToSouFangBang(Host.PHONE));
        choose(form, R.id.btn_payinfo, "个人产权");
        choose(form, R.id.btn_fitment, "精装修");
        type(form, R.id.et_comarea, "凤岭");

        form.findViewById(R.id.btn_image1).performClick();
        // The form starts the picker for a result; the picker is built from that intent, and its
        // result is fed back by hand with receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        SouFangBangImgActivity pictures = Robolectric.buildActivity(SouFangBangImgActivity.class, pick.intent).setup().get();
        GridView grid = pictures.findViewById(R.id.gridView);
        // Grid position 1 is the second file, uploads/b.jpg, which is the only one picked.
        row(grid, 1).performClick();
        pictures.findViewById(R.id.btn_ok).performClick();
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(pictures).getResultIntent());
        // tv_image1 shows how many pictures the first slot holds.
        assertEquals("1", ((TextView) form.findViewById(R.id.tv_image1)).getText().toString());

        form.findViewById(R.id.btn_share).performClick();
        waitUntil(() -> "分享成功".equals(messageBox()));
        JSONObject stored = Host.standIn().store().find("shareHouses", Collections.singletonMap("Newcode", 1));
        assertNotNull(stored);
        // These values were not entered in the test, so they come from the listing or account data
        // rather than the form.
        assertEquals("nanning", stored.getString("citytablename"));
        assertEquals("House", stored.getString("PurposeType"));
        assertEquals("个人产权", stored.getString("Payinfo"));
        assertEquals("精装修", stored.getString("Fitment"));
        assertEquals("凤岭", stored.getString("Comarea"));
        assertEquals(15, stored.getIntValue("Floor"));
        JSONArray image1 = stored.getJSONArray("image1");
        assertEquals(1, image1.size());
        // Only the picked file is stored, as one entry holding its URL and the slot label 室内图1.
        assertTrue(image1.getJSONObject(0).getString("Url").endsWith("uploads/b.jpg"));
        assertEquals("室内图1", image1.getJSONObject(0).getString("Name"));
    }

    @Test
    public void emptyRequiredFieldIsAskedFor() {
        SouFangBangFormActivity form = loadedForm(shareToSouFangBang(Host.PHONE));
        form.findViewById(R.id.btn_share).performClick();
        // Share stops at the first empty required field, and 产权性质 is checked before 装修程度.
        assertEquals("请选择产权性质", messageBox());
        choose(form, R.id.btn_payinfo, "个人产权");
        form.findViewById(R.id.btn_share).performClick();
        assertEquals("请选择装修程度", messageBox());
    }

    @Test
    public void unboundPhoneBindsAnAccountFirst() {
        Intent intent = shareToSouFangBang("13800000003");
        assertEquals(SouFangBangRegistActivity.class.getName(), intent.getComponent().getClassName());
        SouFangBangRegistActivity regist = open(intent);
        type(regist, R.id.user_name, "zhaoqiang");
        type(regist, R.id.user_password, "abc123");
        // Verifying binds the account and opens the form, after which the register screen finishes
        // itself.
        regist.findViewById(R.id.btn_verify).performClick();
        loadedForm(next());
        assertTrue(regist.isFinishing());
        assertNotNull(Host.standIn().store().find("shareAccounts", Collections.singletonMap("UserName", "zhaoqiang")));
    }
}
