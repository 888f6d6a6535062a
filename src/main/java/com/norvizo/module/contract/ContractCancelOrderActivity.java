/*
 * Shows the customer's name and phone from the route and collects a cancel reason. The submit
 * button trims the input and calls submit only when something is left. By default submit returns
 * the reason to the caller and closes; subclasses override submit to send it elsewhere.
 */
package com.norvizo.module.contract;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;

/**
 * 取消合同：显示客户姓名与电话，填写取消原因；原因不能为空，提交后把原因（remark）交回打开它的界面。
 */
@Route(path = "/uagent/contractCancelLoan", extras = 1)
public class ContractCancelOrderActivity extends ToolbarActivity {

    @Autowired
    String phone;

    @Autowired
    String name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the rows below read name and phone; it also fills the route fields of
        // whatever subclass is running.
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_contract_cancel);
        setToolbarTitle("取消合同");
        uq.id(R.id.name_tv).text("客户：" + name);
        uq.id(R.id.phone_tv).text("电话：" + phone);
        uq.id(R.id.submit_btn).clicked(v -> {
            String reason = uq.id(R.id.reason_et).getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                messageBox.error("请输入原因");
            } else {
                submit(reason);
            }
        });
    }

    protected void submit(String reason) {
        setResult(RESULT_OK, new Intent().putExtra("remark", reason));
        finish();
    }
}
