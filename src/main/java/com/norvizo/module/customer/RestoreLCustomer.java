/*
 * Restores a cancelled loan customer's booking from the loan customers' list: the delete form,
 * put to the booking's restore; the list shows the booking as 已接单 again.
 */
package com.norvizo.module.customer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.base.DataService;
import com.norvizo.data_service.LCustomerDS;

import org.json.JSONObject;

@Route(path = "/uagent/restoreLoanCustomer", extras = 1)
public class RestoreLCustomer extends DeleteActivity {

    @Override
    String getActionText() {
        return "恢复";
    }

    @Override
    String getStatus() {
        return "已接单";
    }

    @Override
    void submit(JSONObject params, DataService.OnDataServiceListener<String> listener) {
        new LCustomerDS(this).restoreCustomer(ID, params, listener);
    }
}
