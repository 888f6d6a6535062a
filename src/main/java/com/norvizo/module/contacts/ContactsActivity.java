/*
 * Hosts the shared contacts fragment under this screen's own toolbar and tab layout, then moves to
 * the tab given by the route's position. The fragment is added in onCreate, and the tab switch is
 * posted later from onPostCreate. position stays 0, the first tab, when the route omits it.
 */
package com.norvizo.module.contacts;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.module.home.fragments.ContactsContainerFragment;

/**
 * 通讯录：经纪人、管理员两页（与首页通讯录同一页面），position 指定打开的页
 */
@Route(path = "/uagent/contacts", extras = 1)
public class ContactsActivity extends ToolbarActivity {

    @Autowired
    int position;

    private ContactsContainerFragment contacts;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_contacts);
        setToolbarTitle("通讯录");
        contacts = getFragment(ContactsContainerFragment.class, null);
        // commit only schedules the transaction, so the fragment is not yet attached when
        // setTabLayout runs on the next line.
        getSupportFragmentManager().beginTransaction().add(R.id.contacts_body, contacts).commit();
        contacts.setTabLayout(findView(R.id.contacts_tab_layout));
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // 页面在 onStart 时建好，等页面稳定后再翻到 position（同首页通讯录通知第一页）
        contacts.getViewPager().postDelayed(() -> contacts.getViewPager().setCurrentItem(position), 500);
    }
}
