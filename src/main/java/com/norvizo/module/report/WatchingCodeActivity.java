package com.norvizo.module.report;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.zxing.QRCodeHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;

/**
 * 带看码: once a report may be viewed, the code of the report that the project's staff scan, with
 * the project and the report time.
 */
@Route(path = "/uagent/watchingCode", extras = 1)
public class WatchingCodeActivity extends ToolbarActivity {

    @Autowired
    String houseName;
    @Autowired
    String time;
    @Autowired
    String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_watching_code);
        setToolbarTitle("带看码");
        uq.id(R.id.txv_house_name).text(houseName);
        uq.id(R.id.txv_time).text(time);
        int size = Utils.dip2px(this, 200);
        ((ImageView) findView(R.id.img_code)).setImageBitmap(QRCodeHelper.createQRCode(id, size, size));
    }
}
