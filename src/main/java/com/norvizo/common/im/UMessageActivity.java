/*
 * Screen registered at the ARouter path below that shows the IM message layout under a toolbar
 * titled with the IM service name. It does nothing beyond setting that title and loading the
 * layout.
 */
package com.norvizo.common.im;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;

@Route(path = "/uagent/im/Message", extras = 1)
public class UMessageActivity extends ToolbarActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("优信");
        loadUI(R.layout.act_umessage);
    }
}
