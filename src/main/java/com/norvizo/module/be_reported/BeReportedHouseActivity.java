/*
 * Reuses the MyHouseActivity page with its own title and two pages, both built from
 * BeReportedHouseFragment, and hides the search field.
 */
package com.norvizo.module.be_reported;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvizo.R;
import com.norvizo.module.my_house.MyHouseActivity;
import com.norvizo.module.be_reported.fragment.BeReportedHouseFragment;

/**
 * 被举报房源：二手房、租房页，每页的列表自带筛选，没有搜索
 */
@Route(path = "/uagent/beReportedHouse", extras = 1)
public class BeReportedHouseActivity extends MyHouseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, once the inherited layout containing the search field is in
        // place.
        uq.id(R.id.et_search).gone();
    }

    @Override
    protected String title() {
        return "被举报房源";
    }

    @Override
    protected void addPages() {
        // Both pages share one fragment class; only the string argument, Sell or Rent, differs
        // between them.
        addPage("二手房", getFragment(BeReportedHouseFragment.class, "Sell"));
        addPage("租房", getFragment(BeReportedHouseFragment.class, "Rent"));
    }
}
