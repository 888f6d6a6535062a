/*
 * Collects an internal loan application for the product named by the route extras id and kind,
 * then posts it. onCreate binds one MyLoanData to the layout, seeded with that product and with
 * the man and yes string resources as defaults. The two radio groups write their choices into that
 * same object. Submitting reads name, phone and amount from it, checks them in that order, and
 * sends the whole object with PascalCase keys through InsideLoanApplyDataService.
 */
package com.norvizo.module.loan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.norvizo.R;
import com.norvizo.base.SubmitListener;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.InsideLoanApplyDataService;
import com.norvizo.databinding.ActInsideLoanApplyBinding;
import com.norvizo.models.MyLoanData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内部贷款申请：为一个内部贷款产品（id、kind）填写申请人与贷款信息；姓名、电话、金额必填。
 */
@Route(path = "/uagent/insideLoanApply")
public class InsideLoanApplyActivity extends ToolbarActivity {

    @Autowired
    String kind;

    @Autowired
    String id;

    private ActInsideLoanApplyBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = loadUIWithDataBinding(R.layout.act_inside_loan_apply);
        setToolbarTitle(kind + "申请");

        MyLoanData data = new MyLoanData();
        MyLoanData.FinancialIntraBean product = new MyLoanData.FinancialIntraBean();
        product.setId(id);
        product.setKind(kind);
        data.setFinancialIntra(product);
        data.setSex(getString(R.string.man));
        data.setRemark4(getString(R.string.str_yes));
        binding.setData(data);
        // Only the group's first child counts as male and any other checked button stores 女, so
        // the order of the buttons in the layout matters.
        binding.radioGroupGender.setOnCheckedChangeListener((group, checkedId) ->
                data.setSex(checkedId == group.getChildAt(0).getId() ? "男" : "女"));
        // Any checked id other than radioBtnYes stores 否.
        binding.radioGroupAsset.setOnCheckedChangeListener((group, checkedId) ->
                data.setRemark4(checkedId == binding.radioBtnYes.getId() ? "是" : "否"));
        binding.btnLoan.setOnClickListener(v -> submit(data));
    }

    private void submit(MyLoanData data) {
        // Only the first missing field is reported; for example, with name and phone both empty
        // the user sees only the name error.
        if (TextUtils.isEmpty(data.getName())) {
            messageBox.error("请输入姓名");
        } else if (TextUtils.isEmpty(data.getPhone())) {
            messageBox.error("请输入联系电话");
        } else if (TextUtils.isEmpty(data.getLoanAmount())) {
            messageBox.error("请输入贷款金额");
        } else {
            try {
                // PascalNameFilter capitalizes each key's first letter, so a property such as
                // loanAmount is sent as LoanAmount. The fastjson string is then re-parsed into the
                // org.json form that getData takes.
                JSONObject params = new JSONObject(JSON.toJSONString(data, new PascalNameFilter()));
                // SubmitListener receives the outcome, and this method does not finish the screen
                // itself.
                new InsideLoanApplyDataService(this).getData(params, new SubmitListener(this));
            } catch (JSONException e) {
                // On a parse failure the trace is printed, nothing is sent, and the user sees no
                // message.
                e.printStackTrace();
            }
        }
    }
}
