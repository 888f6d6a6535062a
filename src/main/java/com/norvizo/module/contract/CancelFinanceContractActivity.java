/*
 * Reuses the parent cancel screen and its empty-reason check, but sends the reason with the
 * contract id to the server instead of handing it back to the caller.
 */
package com.norvizo.module.contract;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.base.SubmitListener;
import com.norvizo.data_service.CancelFinanceContractDS;

/**
 * 申请撤单（金融合同）：填写原因后提交撤单申请，成功后返回 RESULT_OK。
 */
@Route(path = "/uagent/CancelFinanceContract", extras = 1)
public class CancelFinanceContractActivity extends ContractCancelOrderActivity {

    /** 合同id */
    @Autowired
    String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the parent has set 取消合同, so this title replaces it.
        setToolbarTitle("申请撤单");
    }

    @Override
    protected void submit(String reason) {
        new CancelFinanceContractDS(this).submitData(id, reason, new SubmitListener(this));
    }
}
