package com.norvizo.module.my_key;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.module.my_house.MyHouseActivity;
import com.norvizo.module.my_key.fragment.MyKeyFragment;

/**
 * 我的钥匙：二手房、租房页，每页的列表自带筛选
 */
@Route(path = "/uagent/myKey", extras = 1)
public class MyKeyActivity extends MyHouseActivity {

    @Override
    protected String title() {
        return "我的钥匙";
    }

    @Override
    protected void addPages() {
        addPage("二手房", getFragment(MyKeyFragment.class, "二手房"));
        addPage("租房", getFragment(MyKeyFragment.class, "租房"));
    }
}
