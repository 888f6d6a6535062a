package com.norvizo.module.followup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.ixmeren.ualbum.library.model.UImageBean;
import com.norvizo.R;
import com.norvizo.host.Host;
import com.norvizo.module.customer.MyCustomerActivity;
import com.norvizo.module.login.LoginSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static com.norvizo.host.Screens.rowOf;
import static com.norvizo.host.Screens.rows;
import static com.norvizo.host.Screens.title;
import static com.norvizo.module.login.LoginSteps.confirmMessageBox;
import static com.norvizo.module.login.LoginSteps.messageBox;
import static com.norvizo.module.login.LoginSteps.next;
import static com.norvizo.module.login.LoginSteps.open;
import static com.norvizo.module.login.LoginSteps.type;
import static com.norvizo.module.login.LoginSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A customer's follow-ups as its row opens them, and a follow-up added there with a picture. */
@RunWith(RobolectricTestRunner.class)
public class FollowUpListActivityTest {

    @Test
    public void listsACustomersFollowUpsAndAddsOneWithAPicture() throws Exception {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        ARouter.getInstance().build("/uagent/customer").withInt("position", 1).navigation();
        MyCustomerActivity customers = open(next());
        RecyclerView buyers = customers.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.list_view);
        waitUntil(() -> rowOf(buyers, "孙先生") != null);
        rowOf(buyers, "孙先生").findViewById(R.id.layout_follow_up).performClick();
        FollowUpListActivity followUps = open(next());
        assertEquals("跟进记录", title(followUps));
        RecyclerView list = followUps.findViewById(R.id.recyclerView);
        waitUntil(() -> rowOf(list, "客户周末看房") != null);
        int before = rows(list);

        followUps.findViewById(R.id.add_btn).performClick();
        Intent request = next();
        AddFollowUpActivity add = open(request);
        assertEquals("新增跟进", title(add));
        type(add, R.id.follow_up_tv, "客户想看三楼");
        add.onActivityResult(16374, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("UALBUM_RESULT", photo(add)));
        add.findViewById(R.id.sub_btn).performClick();
        waitUntil(() -> "新增跟进消息成功".equals(messageBox()));
        List<JSONObject> all = Host.standIn().store().all("followUps");
        JSONObject added = all.get(all.size() - 1);
        assertEquals("客户想看三楼", added.getString("Content"));
        assertEquals("二手房客户", added.getString("Type"));
        assertEquals(1, added.getJSONArray("Files").size());
        confirmMessageBox();
        assertTrue(add.isFinishing());

        shadowOf(followUps).receiveResult(request, Activity.RESULT_OK, new Intent());
        waitUntil(() -> rows(list) == before + 1);
    }

    @Test
    public void refusesAFollowUpWithNoText() {
        LoginSteps.loginToHome(LoginSteps.initToLogin());
        ARouter.getInstance().build("/uagent/AddFollowUp").withString("dataId", "1").withString("type", "二手房").navigation();
        AddFollowUpActivity add = open(next());
        int before = Host.standIn().store().all("followUps").size();
        type(add, R.id.follow_up_tv, "  ");
        add.findViewById(R.id.sub_btn).performClick();
        assertEquals("跟进信息不能为空", messageBox());
        assertEquals(before, Host.standIn().store().all("followUps").size());
    }

    /** A photo as the album hands it back. */
    private static ArrayList<UImageBean> photo(Activity screen) throws Exception {
        File file = new File(screen.getCacheDir(), "room.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        UImageBean bean = new UImageBean();
        bean.setPath(file.getAbsolutePath());
        bean.setType("camera");
        ArrayList<UImageBean> picked = new ArrayList<>();
        picked.add(bean);
        return picked;
    }
}
