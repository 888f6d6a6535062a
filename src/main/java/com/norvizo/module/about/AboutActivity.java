/*
 * Shows the about screen with the installed version name, and wires three images so each opens the
 * "/uagent/enlarge" route with its own mipmap resource id passed as the int extra "code".
 */
package com.norvizo.module.about;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.ixmeren.common.util.Utils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;

// 关于我们
@Route(path = "/uagent/about")
public class AboutActivity extends ToolbarActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be loaded before uq looks up any of the view ids below.
        loadUI(R.layout.act_about);
        setToolbarTitle("关于我们");
        uq.id(R.id.tv_about_version).text("版本:" + Utils.getVersionName(this));

        uq.id(R.id.iv_logo).clicked(view -> {
        });

        uq.id(R.id.img_view1).clicked(view -> {
            // All three image handlers use the same key with a different drawable id, so the
            // enlarge screen knows which picture to show only from this extra.
            ARouter.getInstance()
                    .build("/uagent/enlarge")
                    .withInt("code", R.mipmap.uhouse)
                    .navigation();
        });

        uq.id(R.id.img_view2).clicked(view -> {
            ARouter.getInstance()
                    .build("/uagent/enlarge")
                    .withInt("code", R.mipmap.uagent)
                    .navigation();
        });

        uq.id(R.id.img_view3).clicked(view -> {
            ARouter.getInstance()
                    .build("/uagent/enlarge")
                    .withInt("code", R.mipmap.umanager)
                    .navigation();
        });
    }
}
