/*
 * Fills the two hooks of MyHouseActivity: title() gives the screen title, and addPages() adds the
 * 二手房 and 租房 pages. Both pages are built from MyProspectingFragment and differ only in the string
 * passed to getFragment.
 */
package com.norvizo.module.my_prospecting;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.module.my_house.MyHouseActivity;
import com.norvizo.module.my_prospecting.fragment.MyProspectingFragment;

/**
 * 我的房勘：二手房、租房页，每页的列表自带筛选
 */
@Route(path = "/uagent/myProspecting", extras = 1)
public class MyProspectingActivity extends MyHouseActivity {

    @Override
    protected String title() {
        return "我的房勘";
    }

    @Override
    protected void addPages() {
        addPage("二手房", getFragment(MyProspectingFragment.class, "二手房"));
        addPage("租房", getFragment(MyProspectingFragment.class, "租房"));
    }
}
