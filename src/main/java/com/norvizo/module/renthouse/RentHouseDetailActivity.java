/*
 * Shows a rent-house detail screen by reusing the used-house detail screen with uiType set to 2
 * and the btn_cacl view hidden.
 */
package com.norvizo.module.renthouse;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.ixmeren.common.UQuery;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.module.usedhouse.UsedHouseDetailActivity;

@Route(path = "/uagent/rentHouseDetail", extras = 1)
public class RentHouseDetailActivity extends UsedHouseDetailActivity {
    @Autowired
    public boolean AGAIN_TAG;
    @Autowired
    public String id;
    @Autowired
    public String title;
    @Autowired
    public boolean isFromQuery;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place when the parent's onCreate
        // runs.
        uiType = 2;
        // Fills this class's own fields from the Intent before the parent's onCreate, so they are
        // ready when the parent starts using its data.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        ((UQuery) uq.id(R.id.btn_cacl)).visibility(View.GONE);
    }

    @Override
    public void onSuperInjected() {
        super.onSuperInjected();
        // These fields hide the parent's fields of the same names, so the injected values must be
        // copied up explicitly or the parent would see its own unset copies.
        super.id = id;
        super.title = title;
        super.isFromQuery = isFromQuery;
        super.AGAIN_TAG = AGAIN_TAG;
    }
}
