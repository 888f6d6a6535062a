/*
 * Deletes (cancels) a customer: shows who, takes a reason and puts the cancel. The caller gets
 * RESULT_OK with the customer's id (customerId), and for the loan screens that share this form
 * (CancelLCustomer, RestoreLCustomer) the status the booking now has.
 */
package com.norvizo.module.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.NCustomerDS;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/uagent/deleteCustomer", extras = 1)
public class DeleteActivity extends ToolbarActivity {

    @Autowired
    String ID;

    @Autowired
    String name;

    @Autowired
    String phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_delete_customer);
        ARouter.getInstance().inject(this);
        setToolbarTitle(getActionText() + "客户");
        uq.id(R.id.txv_name).text(name);
        uq.id(R.id.txv_phone).text(phone);
        uq.id(R.id.layout_submit).text("确定" + getActionText());
        uq.id(R.id.layout_submit).clicked(v -> {
            try {
                JSONObject params = new JSONObject();
                params.put("Remark", uq.id(R.id.edt_remark).text().trim());
                submit(params, new DataService.OnDataServiceListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        setResult(RESULT_OK, new Intent().putExtra("customerId", ID).putExtra("status", getStatus()));
                        finish();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        messageBox.error(errorMsg);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    String getActionText() {
        return "删除";
    }

    /** The status the customer has afterwards, for the lists that show it. */
    String getStatus() {
        return "已取消";
    }

    void submit(JSONObject params, DataService.OnDataServiceListener<String> listener) {
        new NCustomerDS(this).deleteCustomer(ID, params, listener);
    }
}
