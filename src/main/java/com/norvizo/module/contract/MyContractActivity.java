/*
 * Holds four contract list pages in a tabbed ViewPager and opens on the page named by the route's
 * position. The toolbar filter item and the keyboard search action are handled here and forwarded
 * to whichever page is visible, found through current(). fragments and titles are filled in the
 * same order, so index i names the same page in the pager, its tab title and the position value.
 */
package com.norvizo.module.contract;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.BaseFilterFragment;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.module.contract.fragment.LoanContractFragm;
import com.norvizo.module.contract.fragment.NewHouseContractFragm;
import com.norvizo.module.contract.fragment.RentHouseContractFragm;
import com.norvizo.module.contract.fragment.SellHouseCompactFragm;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的合同：新房、二手房、租房、贷款四页，每页有状态与时间筛选（工具栏）和关键字搜索。
 */
@Route(path = "/uagent/MyCompact", extras = 1)
public class MyContractActivity extends ToolbarActivity {

    /** 打开时的页：0 新房，1 二手房，2 租房，3 贷款 */
    @Autowired
    int position;

    private String[] titles = {"新房", "二手房", "租房", "贷款"};
    private List<BaseFilterFragment> fragments = new ArrayList<>();
    private ViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_my_contract);
        setToolbarTitle("我的合同");

        // Adding order sets each page's index; changing it would put pages out of step with titles
        // and the documented position values.
        fragments.add(getFragment(NewHouseContractFragm.class, titles[0]));
        fragments.add(getFragment(SellHouseCompactFragm.class, titles[1]));
        fragments.add(getFragment(RentHouseContractFragm.class, titles[2]));
        fragments.add(getFragment(LoanContractFragm.class, titles[3]));

        viewPager = findView(R.id.view_pager);
        // A limit equal to the page count keeps all four fragments alive while swiping rather than
        // rebuilding far pages.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int i) {
                return titles[i];
            }
        });
        ((TabLayout) findView(R.id.tab_layout)).setupWithViewPager(viewPager);
        // ViewPager clamps the index to 0..3, so an out-of-range position opens an end page; a
        // route without position keeps the default 0, the 新房 page.
        viewPager.setCurrentItem(position);

        EditText search = findView(R.id.et_search);
        search.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard search action is handled; returning false lets other editor
            // actions take their default path.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the visible page is searched, with the trimmed text; an all-space entry is
                // sent as an empty string.
                current().onSearch(search.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    private BaseFilterFragment current() {
        return fragments.get(viewPager.getCurrentItem());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_contract, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_filter) {
            // Toggles the visible page's filter; any other menu item falls through to the base
            // class.
            if (current().filterIsShowing()) {
                current().closeFilter();
            } else {
                current().openFilter();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
