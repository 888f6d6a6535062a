/*
 * Displays the bound store's name and code, both taken from the route extras, in two text views
 * under a fixed title.
 */
package com.norvizo.module.binding;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;

/**
 * 门店绑定: the store the agent is bound to, by name and code.
 */
@Route(path = "/uagent/ShowBindStoresCode", extras = 1)
public class ShowBindStoresCodeActivity extends ToolbarActivity {

    @Autowired
    String storeName;
    @Autowired
    String storeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills storeName and storeCode before they are shown below; a missing extra leaves its
        // field null.
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_show_bind_stores_code);
        setToolbarTitle("门店绑定");
        uq.id(R.id.store_name).text(storeName);
        uq.id(R.id.store_code).text(storeCode);
    }
}
