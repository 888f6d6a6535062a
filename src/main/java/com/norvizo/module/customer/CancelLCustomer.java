/*
 * Cancels a loan customer's booking (撤单) from the loan customers' list: the delete form, put to
 * the booking's cancel; the list shows the booking as 已撤单.
 */
package com.norvizo.module.customer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.base.DataService;
import com.norvizo.data_service.LCustomerDS;

import org.json.JSONObject;

@Route(path = "/uagent/customerCancel", extras = 1)
public class CancelLCustomer extends DeleteActivity {

    @Override
    String getActionText() {
        return "撤单";
    }

    @Override
    String getStatus() {
        return "已撤单";
    }

    @Override
    void submit(JSONObject params, DataService.OnDataServiceListener<String> listener) {
        new LCustomerDS(this).deleteCustomer(ID, params, listener);
    }
}
