/*
 * Opens a sale listing's detail through the /uagent/usedHouseDetail route with an id and title,
 * then exercises its menu, buttons and linked screens. store is read after each action to confirm
 * the screen's writes to favourites, shareHouses, ownerViews and calls. Sharing reuses
 * SouFangBangFormActivityTest's loadedForm and choose, and the quota and safe-call cases open the
 * owner screen directly by its own route with an id and type.
 */
package com.norvizo.module.usedhouse;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ixmeren.common.ImagePreviewActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.norvizo.R;
import com.norvizo.host.Host;
import com.norvizo.module.login.LoginSteps;
import com.norvizo.module.qrcode.HouseQrCodeActivity;
import com.norvizo.module.soufangbang.SouFangBangFormActivity;
import com.norvizo.module.soufangbang.SouFangBangFormActivityTest;
import com.norvizo.standin.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.norvizo.host.Screens.boundTexts;
import static com.norvizo.host.Screens.row;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.shown;
import static com.norvizo.host.Screens.text;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A sale listing's detail as a list row opens it: facts, collect, share to 搜房帮, QR code, owner contact, its exclusive, key and quick-sale records. */
@RunWith(RobolectricTestRunner.class)
public class UsedHouseDetailActivityTest {

    /**
     * The host's store, kept after login so tests can read back what the screens wrote.
     */
    private Store store;

    @Before
    public void logIn() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        store = Host.standIn().store();
    }

    private UsedHouseDetailActivity openDetail(String id) {
        // The id picks the listing, and 99 names none, which the last test relies on.
        ARouter.getInstance().build("/uagent/usedHouseDetail").withString("id", id).withString("title", "凤岭名苑").navigation();
        return open(next());
    }

    /**
     * Looks up sale listing 1 in favourites and returns null when it is not collected, so it
     * checks both adding and removing.
     */
    private JSONObject favourite() {
        java.util.Map<String, String> sale = new java.util.HashMap<>();
        sale.put("HouseId", "1");
        sale.put("Type", "Sale");
        return store.find("favourites", sale);
    }

    @Test
    public void showsTheListingAndCollectsIt() {
        UsedHouseDetailActivity detail = openDetail("1");
        // The detail loads after opening, so the test waits for the headline before reading the
        // other facts.
        waitUntil(() -> shown(detail).contains("凤岭名苑 精装三房 南北通透"));
        // the sale price in 万, the down payment in 万, the price per m²
        assertTrue(shown(detail).containsAll(java.util.Arrays.asList("满五唯一", "南北通透", "150", "45万", "12500元/平")));
        // For this listing the key row is shown and the down_house view is hidden.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_key).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.down_house).getVisibility());
        // The picture pager is the first child of view_page and holds one page, and clicking it
        // starts the image preview.
        ViewPager pictures = (ViewPager) ((ViewGroup) detail.findViewById(R.id.view_page)).getChildAt(0);
        waitUntil(() -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).performClick();
        assertEquals(ImagePreviewActivity.class.getName(), next().getComponent().getClassName());
        detail.findViewById(R.id.rl_estate).performClick();
        Intent map = next();
        assertEquals("com.norvizo.module.map.HouseCircumMapActivity", map.getComponent().getClassName());
        // The estate row opens the surrounding-area map, passing the latitude as a string extra.
        assertEquals("22.81", map.getStringExtra("latitude"));

        // The collect item toggles: the first click stores the favourite and retitles the item
        // 已收藏, and the second deletes it and restores 收藏.
        shadowOf(detail).clickMenuItem(R.id.menu_collect);
        waitUntil(() -> "已收藏".equals(String.valueOf(shadowOf(detail).getOptionsMenu().findItem(R.id.menu_collect).getTitle())));
        assertNotNull(favourite());

        shadowOf(detail).clickMenuItem(R.id.menu_collect);
        waitUntil(() -> favourite() == null);
        waitUntil(() -> "收藏".equals(String.valueOf(shadowOf(detail).getOptionsMenu().findItem(R.id.menu_collect).getTitle())));
    }

    @Test
    public void sharesTheSaleListingToSouFangBang() {
        UsedHouseDetailActivity detail = openDetail("1");
        waitUntil(() -> shown(detail).contains("凤岭名苑 精装三房 南北通透"));
        shadowOf(detail).clickMenuItem(R.id.menu_share);
        // The logged-in phone is already bound, so the entry opens the form directly, which
        // loadedForm asserts.
        ShadowDialog.getLatestDialog().findViewById(R.id.youjv_share_sou_fang_bang).performClick();
        SouFangBangFormActivity form = SouFangBangFormActivityTest.loadedForm(next());
        assertTrue(shown(form).contains("满五唯一")); // a sale's tags
        SouFangBangFormActivityTest.choose(form, R.id.btn_payinfo, "个人产权");
        SouFangBangFormActivityTest.choose(form, R.id.btn_fitment, "精装修");
        type(form, R.id.et_comarea, "凤岭");
        form.findViewById(R.id.btn_share).performClick();
        waitUntil(() -> "分享成功".equals(messageBox()));
        // The stored share carries the listing's id as Newcode and the fitment chosen on the form.
        assertEquals("精装修", store.find("shareHouses", java.util.Collections.singletonMap("Newcode", 1)).getString("Fitment"));
    }

    @Test
    public void qrCodeShowsTheListingsAddress() {
        UsedHouseDetailActivity detail = openDetail("1");
        waitUntil(() -> shown(detail).contains("凤岭名苑 精装三房 南北通透"));
        shadowOf(detail).clickMenuItem(R.id.menu_qrcode);
        HouseQrCodeActivity sheet = open(next());
        // The QR sheet shows the listing's address in its see_report_date view.
        assertEquals("房源地址：青秀区凤岭北路8号", text(sheet, R.id.see_report_date));
    }

    @Test
    public void readingTheOwnersPhoneIsRecordedAndAsksForAFollowUp() {
        UsedHouseDetailActivity detail = openDetail("1");
        waitUntil(() -> shown(detail).contains("凤岭名苑 精装三房 南北通透"));
        detail.findViewById(R.id.btn_check_host).performClick();
        HouseOwnerActivity owner = open(next());
        waitUntil(() -> shown(owner).contains("13700000001"));
        assertTrue(shown(owner).contains("刘先生"));
        // Reading the owner's contact adds one ownerViews record typed Sale.
        waitUntil(() -> store.all("ownerViews").size() == 1);
        assertEquals("Sale", store.all("ownerViews").get(0).getString("Type"));

        detail.onBackPressed();
        // Once the phone has been read, leaving the detail is refused until a follow-up is
        // written, so the activity keeps running.
        assertEquals("您还没有写跟进哦，要填写跟进后才能退出！", messageBox());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void ownerContactOverTheDailyQuotaWarns() {
        ARouter.getInstance().build("/uagent/HouseOwner").withString("id", "3").withInt("type", 2).navigation();
        HouseOwnerActivity owner = open(next());
        // For listing 3 the day's viewing quota is used up, yet the owner's name still shows.
        waitUntil(() -> "今日查看次数已用完".equals(messageBox()));
        assertTrue(shown(owner).contains("周先生"));
    }

    @Test
    public void aSafeCallDialsTheNumberTheRelayGives() {
        // The permission is granted before the screen opens, for the call flow below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ARouter.getInstance().build("/uagent/HouseOwner").withString("id", "2").withInt("type", 1).navigation();
        HouseOwnerActivity owner = open(next());
        waitUntil(() -> shown(owner).contains("号码已加密，请安全拨号"));
        owner.findViewById(R.id.tv_OwnerPhone).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick(); // my number and the shown one as offered
        // After confirming, a second dialog opens, and the second child of its sheet is the option
        // to go to the system dialer.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("跳转到系统拨号", ((TextView) sheet.getChildAt(1)).getText().toString());
        sheet.getChildAt(1).performClick();
        // The dialer gets the relay's number, 13700000002, not the owner's number shown on listing
        // 1.
        assertEquals("tel:13700000002", next().getDataString());
        JSONObject call = store.all("calls").get(0);
        assertEquals(LoginSteps.PHONE, call.getString("myPhone"));
        // The call record keeps the caller's own phone and the type Sell.
        assertEquals("Sell", call.getString("type"));
    }

    @Test
    public void opensTheExclusiveKeyAndQuickSaleRecords() {
        UsedHouseDetailActivity detail = openDetail("1");
        waitUntil(() -> shown(detail).contains("凤岭名苑 精装三房 南北通透"));

        detail.findViewById(R.id.layout_exclusive).performClick();
        Activity exclusive = open(next());
        RecyclerView records = exclusive.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(records) == 1);
        View record = row(records, 0);
        // The exclusive record shows its type with both people's names and phones, and its single
        // picture opens the preview.
        assertTrue(boundTexts(record).containsAll(java.util.Arrays.asList("独家委托", "张伟（13800000001）", "王经理（13900000001）")));
        RecyclerView pictures = record.findViewById(R.id.show_image);
        assertEquals(1, rows(pictures));
        row(pictures, 0).performClick();
        assertEquals(ImagePreviewActivity.class.getName(), next().getComponent().getClassName());

        detail.findViewById(R.id.layout_soshop).performClick();
        Activity soShop = open(next());
        RecyclerView soShops = soShop.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(soShops) == 1);
        // The quick-sale record has the same layout, with 速销 and its two people.
        assertTrue(boundTexts(row(soShops, 0)).containsAll(java.util.Arrays.asList("速销", "张伟（13800000001）", "李娜（13800000002）")));

        detail.findViewById(R.id.layout_key).performClick();
        KeyDetailActivity key = open(next());
        // The key detail loads asynchronously and shows that the key is in the shop and which shop
        // holds it.
        waitUntil(() -> shown(key).contains("钥匙在店"));
        assertTrue(shown(key).contains("南宁青秀店"));
    }

    @Test
    public void aListingThatNoLongerExistsShowsWhy() {
        UsedHouseDetailActivity detail = openDetail("99");
        // An unknown id gives a 数据不存在 page with a retry button instead of the listing.
        waitUntil(() -> shown(detail).contains("数据不存在"));
        assertTrue(shown(detail).contains("重试"));
    }
}
