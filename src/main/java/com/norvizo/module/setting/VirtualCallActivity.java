/*
 * Shows a switch backed by the persisted "Support2Call" flag. The switch starts from the stored
 * value, or false when nothing is stored, and every change is written back.
 */
package com.norvizo.module.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;

import cn.ixmeren.common.cache.KVCache;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;

@Route(path = "/uagent/virtualCall")
public class VirtualCallActivity extends ToolbarActivity {

    private SwitchCompat switchCompat;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_virtual_call);

        setToolbarTitle("安全拨号设置");

        switchCompat = (SwitchCompat) findView(R.id.switchCompat);
        switchCompat.setChecked(KVCache.getBoolean("Support2Call", Boolean.valueOf(false)));
        // commit() is called on every toggle, so there is no separate save step when the user
        // leaves.
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) ->
            KVCache.putBoolean("Support2Call", isChecked).commit());
    }
}
