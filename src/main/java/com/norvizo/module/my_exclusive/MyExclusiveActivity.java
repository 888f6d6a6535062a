package com.norvizo.module.my_exclusive;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.module.my_house.MyHouseActivity;
import com.norvizo.module.my_exclusive.fragment.MyExclusiveFragment;

/**
 * 我的独家：二手房、租房页，每页的列表自带筛选
 */
@Route(path = "/uagent/myExclusive", extras = 1)
public class MyExclusiveActivity extends MyHouseActivity {

    @Override
    protected String title() {
        return "我的独家";
    }

    @Override
    protected void addPages() {
        addPage("二手房", getFragment(MyExclusiveFragment.class, "二手房"));
        addPage("租房", getFragment(MyExclusiveFragment.class, "租房"));
    }
}
