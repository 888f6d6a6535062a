/*
 * Follow-up records of one thing (dataId of a kind given by type: 二手房, 新房客户, 新房报备 ...):
 * a FollowUpFragment told both before it starts; its add and reply screens return here, and a
 * saved follow-up reloads the list.
 */
package com.norvizo.module.followup;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.module.followup.fragment.FollowUpFragment;

@Route(path = "/uagent/FollowUpList", extras = 1)
public class FollowUpListActivity extends ToolbarActivity {

    @Autowired
    String dataId;

    @Autowired
    String type;

    private FollowUpFragment fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("跟进记录");
        ARouter.getInstance().inject(this);
        fragment = (FollowUpFragment) getSupportFragmentManager().findFragmentById(R.id.toolbar_content);
        if (fragment == null) {
            fragment = new FollowUpFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.toolbar_content, fragment).commit();
        }
        fragment.setDataId(dataId);
        fragment.setType(type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
