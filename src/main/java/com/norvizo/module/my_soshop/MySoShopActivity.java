/*
 * Fills the two hooks of MyHouseActivity: title() gives the screen title, and addPages() adds the
 * 二手房 and 租房 pages. Both pages are built from MySoShopFragment and differ only in the string
 * passed to getFragment.
 */
package com.norvizo.module.my_soshop;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.module.my_house.MyHouseActivity;
import com.norvizo.module.my_soshop.fragment.MySoShopFragment;

/**
 * 我的速销：二手房、租房页，每页的列表自带筛选
 */
@Route(path = "/uagent/mySoShop", extras = 1)
public class MySoShopActivity extends MyHouseActivity {

    @Override
    protected String title() {
        return "我的速销";
    }

    @Override
    protected void addPages() {
        addPage("二手房", getFragment(MySoShopFragment.class, "二手房"));
        addPage("租房", getFragment(MySoShopFragment.class, "租房"));
    }
}
