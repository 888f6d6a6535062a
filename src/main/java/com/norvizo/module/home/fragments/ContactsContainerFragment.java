/*
 * Shows two ContactsFragment pages in a ViewPager whose tabs come from a TabLayout handed in from
 * outside. The pager is built only once start has run and a tab layout has been set, so whichever
 * of start or setTabLayout happens second calls initView. Each page selection is passed to that
 * page's onPageSelected. Page 0 is also told once after a short delay, so it gets the same
 * callback as pages reached by swiping.
 */
package com.norvizo.module.home.fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.ixmeren.common.util.Utils;

import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.module.contacts.ContactsFragment;

import java.util.ArrayList;
import java.util.List;

public class ContactsContainerFragment extends BaseFragment {

    /**
     * Titles indexed by pager position; the count and order must match the pages added in
     * initView, or getPageTitle indexes past the array.
     */
    private static final String[] PAGE_TITLE = {"经纪人", "管理员"};

    private TabLayout tabLayout;

    private ViewPager viewPager;

    /**
     * Filled only in initView; position 0 is the "agent" page and position 1 the "manager" page.
     */
    private List<BaseFragment> data = new ArrayList<>();

    /**
     * Records that the fragment's view is ready, so a later setTabLayout can build the pager.
     */
    private boolean isStart;

    /**
     * The tab layout must not be null because it is made visible first. The viewPager null check
     * stops a repeated call from adding the two pages a second time.
     */
    public void setTabLayout(TabLayout tabLayout) {
        tabLayout.setVisibility(View.VISIBLE);
        this.tabLayout = tabLayout;
        if (isStart && viewPager == null) {
            initView();
        }
    }

    /**
     * Returns null until initView has run.
     */
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_contacts_container;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        isStart = true;
        // Without a tab layout yet, building waits for setTabLayout.
        if (tabLayout != null) {
            initView();
        }
    }

    private void initView() {
        viewPager = findView(R.id.contacts_view_pager);
        // The gap between pages is 16 dip, passed through Utils.getDip2 and truncated to an int.
        viewPager.setPageMargin(Utils.getDip2(getActivity(), 16F).intValue());
        data.add(getFragment(ContactsFragment.class, "agent"));
        data.add(getFragment(ContactsFragment.class, "manager"));

        // The child fragment manager makes the pages children of this fragment.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return data.get(position);
            }

            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return PAGE_TITLE[position];
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                data.get(position).onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The tab texts are taken from the adapter's getPageTitle, so this must follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        // Notify the first page once the pager has settled
        viewPager.postDelayed(() -> data.get(0).onPageSelected(0), 500);
    }
}
