/*
 * A customer's code card: name, phone and the customer's code, with the code as a QR image, opened
 * from the code button of the new-house, second-hand and rent customer rows.
 */
package com.norvizo.module.customer;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.ixmeren.common.util.Utils;
import cn.ixmeren.common.zxing.QRCodeHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;

@Route(path = "/uagent/customerCode", extras = 1)
public class CustomerCodeActivity extends ToolbarActivity {

    @Autowired
    String code;

    @Autowired
    String phone;

    @Autowired
    String name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_customer_code);
        setToolbarTitle("客源码");
        ARouter.getInstance().inject(this);
        uq.id(R.id.txv_name).text(name);
        uq.id(R.id.txv_phone).text(phone);
        uq.id(R.id.txv_code).text("客源编号：" + code);
        int size = Utils.dip2px(this, 200);
        uq.id(R.id.img_code).image(QRCodeHelper.createQRCode(code, size, size));
    }
}
