package com.norvizo.module.report;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.norvizo.R;
import com.norvizo.base.SubmitListener;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.data_service.LoanReportModifyDataService;
import com.norvizo.databinding.ActLoanReportModifyBinding;
import com.norvizo.models.LoanReportData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改报备: the form edits the report's current entry in place; submitting puts it back and
 * returns RESULT_OK to the list that opened it for request code 1.
 */
@Route(path = "/uagent/loanReportModify", extras = 1)
public class LoanReportModifyActivity extends ToolbarActivity {

    @Autowired
    LoanReportData loanReportData;

    ActLoanReportModifyBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = loadUIWithDataBinding(R.layout.act_loan_report_modify);
        setToolbarTitle("修改报备");
        binding.setData(loanReportData);
        binding.btnLoan.setOnClickListener(v -> submitData());
    }

    final void submitData() {
        try {
            JSONObject current = new JSONObject(JSON.toJSONString(loanReportData.getCurrent()));
            new LoanReportModifyDataService(this).submitData(String.valueOf(loanReportData.getId()), current, new SubmitListener(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
