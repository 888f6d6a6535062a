/*
 * Shows the image resource named by the routed int code full screen, and closes itself when that
 * image is tapped.
 */
package com.norvizo.module.about;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.BaseActivity;

/**
 * 放大图片：全屏显示 code 指定的图片，点击关闭
 */
@Route(path = "/uagent/enlarge")
public class EnlargeActivity extends BaseActivity {

    @Autowired
    int code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills code from the intent before it is read; without that extra, code stays 0.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.act_enlarge);
        uq.id(R.id.img_enlarge).image(code).clicked(v -> finish());
    }
}
