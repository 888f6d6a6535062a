/*
 * Shows two tabs for the project named in the route, under one search box. The fragments created
 * for tags "can" and "canNot" sit in a ViewPager tied to the TabLayout. A search action is sent to
 * every fragment's onSearch. Results for request code 1 are passed on to every fragment as well.
 */
package com.norvizo.module.newhouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;
import com.norvizo.module.newhouse.fragment.NewHouseReportFragment;

/**
 * 新房报备客户: for one project, the customers that may still be reported to it (tag "can") and
 * those already reported ("canNot"); the fragments read houseId, houseName and the search box.
 */
@Route(path = "/uagent/newHouseReport", extras = 1)
public class NewHouseReportActivity extends ToolbarActivity {

    @Autowired
    public String houseId;
    @Autowired
    public String houseName;

    public EditText edtSearch;

    /**
     * tags and titles run in parallel: index i gives the tag used to create fragment i and the
     * title of tab i. Both arrays must keep the same length and order.
     */
    private final String[] tags = {"can", "canNot"};
    private final String[] titles = {"可报备客户", "已报备客户"};
    private NewHouseReportFragment[] fragments = new NewHouseReportFragment[tags.length];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        loadUI(R.layout.act_new_house_report);
        setToolbarTitle(houseName);

        edtSearch = findView(R.id.edt_search);
        edtSearch.setOnEditorActionListener((tv, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Every fragment searches, not just the visible one, so both tabs reflect the same
                // text.
                for (NewHouseReportFragment fragment : fragments) {
                    fragment.onSearch();
                }
            }
            return false;
        });

        // Each fragment is made once here, before the adapter, and the adapter only hands back
        // these instances by position.
        for (int i = 0; i < tags.length; i++) {
            fragments[i] = getFragment(NewHouseReportFragment.class, tags[i]);
        }
        ViewPager viewPager = findView(R.id.view_page);
        // A limit equal to the page count keeps both pages within ViewPager's offscreen range, so
        // neither is torn down while the other tab is shown.
        viewPager.setOffscreenPageLimit(fragments.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        ((TabLayout) findView(R.id.tab_layout)).setupWithViewPager(viewPager);
    }

    /**
     * The fragments open the follow-up and add-customer screens for request code 1 through this
     * activity; their lists refresh when those screens return.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both fragments get the result, whichever one started the screen. Other request codes
        // stop after the base class call.
        if (requestCode == 1) {
            for (NewHouseReportFragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
