/*
 * Shows a loan customer handed in by the loan customers' list, in the loan customer form with its
 * fields closed, and the product and status the booking has reached.
 */
package com.norvizo.module.customer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.models.LCustomer;

@Route(path = "/uagent/customerLoanInfo", extras = 1)
public class LCustomerInfoActivity extends ToolbarActivity {

    @Autowired
    LCustomer customer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_loan_customer);
        setToolbarTitle("客户信息");
        ARouter.getInstance().inject(this);
        ((RadioGroup) findView(R.id.group_sex)).check(customer.isIsMan() ? R.id.btn_man : R.id.btn_women);
        uq.id(R.id.edt_name).text(customer.getName()).enable(false);
        uq.id(R.id.edt_phone).text(customer.getPhone()).enable(false);
        uq.id(R.id.edt_age).text(customer.getAge()).enable(false);
        uq.id(R.id.edt_amount).text(customer.getAmount()).enable(false);
        uq.id(R.id.edt_years).text(customer.getYears()).enable(false);
        uq.id(R.id.tv_customer_src).text(customer.getCustomerSource()).enable(false);
        uq.id(R.id.btn_man).enable(false);
        uq.id(R.id.btn_women).enable(false);
        uq.id(R.id.txv_product).visible().text("贷款产品：" + customer.getProductName() + " " + customer.getLoanType());
        uq.id(R.id.txv_status).visible().text("状态：" + customer.getStatus());
        uq.id(R.id.layout_submit).gone();
    }
}
