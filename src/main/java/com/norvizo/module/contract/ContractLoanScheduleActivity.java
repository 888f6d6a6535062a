/*
 * Loan variant of the contract schedule screen. After the parent's onCreate, it inflates a loan
 * header, adds it to the inherited adapter, and then attaches that adapter to the inherited
 * mRecyclerView.
 */
package com.norvizo.module.contract;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.R;

@Route(path = "/uagent/contractScheduleLoan", extras = 1)
public class ContractLoanScheduleActivity extends ContractScheduleActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(this).inflate(R.layout.layout_head_loan_schedule, null);
        adapter.setHeaderView(view);
        mRecyclerView.setAdapter(adapter);
    }
}
