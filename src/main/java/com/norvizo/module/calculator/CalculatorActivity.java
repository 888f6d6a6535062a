/*
 * Shows a mortgage calculator with three tabs. A ViewPager holds one CalculatorFragment per entry
 * in titles, and a TabLayout mirrors the pager's pages. The optional loanPrice from the route is
 * injected at the start of onCreate and handed to every page, so all three pages start from the
 * same amount.
 */
package com.norvizo.module.calculator;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.module.calculator.fragment.CalculatorFragment;

/**
 * 房贷计算器：组合贷款、公积金贷款、商业贷款三页，loanPrice（万元）预填贷款总额。
 */
@Route(path = "/uagent/calculator", extras = 1)
public class CalculatorActivity extends ToolbarActivity {

    @Autowired
    String loanPrice;

    private String[] titles = {"组合贷款", "公积金贷款", "商业贷款"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_calculator);
        setToolbarTitle("房贷计算器");
        ViewPager viewPager = findView(R.id.view_pager);
        // A limit of 3 with three pages keeps every page alive, so switching tabs never tears down
        // a page's fragment view.
        viewPager.setOffscreenPageLimit(titles.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // Index i picks the page's title (0 gives 组合贷款). The order of titles sets the tab
                // order, and each page gets the same loanPrice, null included.
                return CalculatorFragment.newInstance(titles[i]).setLoanPrice(loanPrice);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int i) {
                return titles[i];
            }
        });
        ((TabLayout) findView(R.id.tab_layout)).setupWithViewPager(viewPager);
    }
}
