/*
 * Picks a customer for a viewing: the caller's house kind (index 1 sale, else rent) chooses the
 * customers listed; ChooseCustomerFragment posts the choice and closes the screen.
 */
package com.norvizo.module.customer;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.module.customer.fragment.ChooseCustomerFragment;

@Route(path = "/uagent/chooseCustomer", extras = 1)
public class ChooseCustomerActivity extends ToolbarActivity {

    @Autowired
    int index;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("选择客户");
        ARouter.getInstance().inject(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.toolbar_content, getFragment(ChooseCustomerFragment.class, index == 1 ? "售" : "租"))
                    .commit();
        }
    }
}
