/*
 * Reports a new-house customer to projects: two pages of NCustomerReportFragment, the projects
 * the customer can still be reported to ("can") and those already reported. The fragments read
 * the customer and the search box from here; a search reloads both pages.
 */
package com.norvizo.module.customer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.models.NCustomer;
import com.norvizo.module.customer.fragment.NCustomerReportFragment;

import java.util.HashMap;

@Route(path = "/uagent/customerReport", extras = 1)
public class NCustomerReportActivity extends ToolbarActivity {

    @Autowired
    public NCustomer customer;

    public EditText edtSearch;

    private String[] titles = {"可报备楼盘", "已报备楼盘"};

    private BaseFragment[] pages = {getFragment(NCustomerReportFragment.class, "can"),
            getFragment(NCustomerReportFragment.class, "reported")};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_new_customer_report);
        ARouter.getInstance().inject(this);
        setToolbarTitle("报备" + customer.getCustomerName());
        edtSearch = findView(R.id.edt_search);
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            for (BaseFragment page : pages) {
                page.onSearch(new HashMap<String, Object>());
            }
            return true;
        });
        ViewPager viewPager = findView(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return pages[i];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int i) {
                return titles[i];
            }
        });
        ((TabLayout) findView(R.id.tab_layout)).setupWithViewPager(viewPager);
    }
}
