/*
 * Adds a loan customer (a financial booking): name and phone (typed or from the address book), sex,
 * age, amount, years and source, posted with the current city. Afterwards it returns to the caller,
 * or opens the loan customers when started from the work panel (isWorkIn).
 */
package com.norvizo.module.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.DataService;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.cache.UCache;
import com.norvizo.data_service.LCustomerDS;
import com.norvizo.models.LCustomer;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/uagent/addLoanCustomer", extras = 1)
public class AddLoanCustomerActivity extends ToolbarActivity {

    /**
     * Optional prefill. When it is sent, the name and phone fields start with its values.
     */
    @Autowired
    LCustomer customer;

    /**
     * False unless the caller sends true, because a missing extra keeps the field's default.
     */
    @Autowired
    boolean isWorkIn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_loan_customer);
        setToolbarTitle("添加贷款客户");
        // Runs after loadUI and before customer is read below.
        ARouter.getInstance().inject(this);
        if (customer != null) {
            uq.id(R.id.edt_name).text(customer.getName());
            uq.id(R.id.edt_phone).text(customer.getPhone());
        }
        // The picked contact comes back through onActivityResult.
        uq.id(R.id.txv_mail_list).visible().clicked(v -> CustomerForms.pickContact(this));
        // The source choices come from the cached dictionary. The chosen text lands in
        // tv_customer_src, which submitData reads later.
        uq.id(R.id.tv_customer_src).clicked(v -> CustomerForms.pick(this, "请选择", UCache.get().dictionary.getSource(), R.id.tv_customer_src, false));
        uq.id(R.id.layout_submit).clicked(v -> submitData());
    }

    private void submitData() {
        // Stops without sending a request when the form fails CustomerForms.valid.
        if (!CustomerForms.valid(this)) {
            return;
        }
        try {
            JSONObject params = new JSONObject();
            // Text fields are trimmed and sent as strings, including age, amount and years.
            params.put("Name", uq.id(R.id.edt_name).text().trim());
            params.put("Phone", uq.id(R.id.edt_phone).text().trim());
            // IsMan is true unless the women button is checked, so no selection counts as male.
            params.put("IsMan", ((RadioGroup) findView(R.id.group_sex)).getCheckedRadioButtonId() != R.id.btn_women);
            params.put("Age", uq.id(R.id.edt_age).text().trim());
            params.put("Amount", uq.id(R.id.edt_amount).text().trim());
            params.put("Years", uq.id(R.id.edt_years).text().trim());
            params.put("CustomerSource", uq.id(R.id.tv_customer_src).text().trim());
            // City is the name of the cached current city.
            params.put("City", UCache.get().getCity().getName());
            new LCustomerDS(this).addCustomer(params, new DataService.OnDataServiceListener<String>() {
                @Override
                public void onSuccess(String result) {
                    // The dialog cannot be dismissed with back or an outside tap. Its button,
                    // which runs the navigation and finish, is the only way out.
                    messageBox.success(result, (dialog, which) -> {
                        if (isWorkIn) {
                            // When started from the work panel, this opens the customer route at
                            // position 3 instead of returning a result.
                            ARouter.getInstance().build("/uagent/customer").withInt("position", 3).navigation();
                        } else {
                            // Otherwise the caller receives RESULT_OK.
                            setResult(RESULT_OK);
                        }
                        finish();
                    }).setCancelable(false);
                }

                @Override
                public void onFailure(String errorMsg) {
                    // The form stays filled, so the user can submit again.
                    messageBox.error(errorMsg);
                }
            });
        } catch (JSONException e) {
            // Only JSONObject.put can throw here, and in that case nothing is sent.
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on with its request code to CustomerForms.fillContact, the
        // counterpart of pickContact above.
        CustomerForms.fillContact(this, requestCode, data);
    }
}
