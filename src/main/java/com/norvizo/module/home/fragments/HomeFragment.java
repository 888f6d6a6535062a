/*
 * Shows two RankingFragment pages in a ViewPager with tabs titled from TABS, and fills in the city
 * name from the cached city. The adapter reads the shared fragments list on each call, so the list
 * is filled before the adapter is set.
 */
package com.norvizo.module.home.fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.norvizo.R;
import com.norvizo.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Titles by pager position; the length must equal the number of entries in fragments.
     */
    private static final String[] TABS = {"业绩应收榜", "业绩实收榜"};
    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.fragm_home;
    }

    @Override
    protected void start(Bundle savedInstanceState) {
        tabLayout = findView(R.id.tab_layout);
        viewPager = findView(R.id.view_page);
        fragments = new ArrayList<>();

        // The "actual" page is fetched first but added second. The add order sets the tab
        // position: 0 is "should" and 1 is "actual", lined up with TABS.
        RankingFragment actual = getFragment(RankingFragment.class, "actual");
        RankingFragment should = getFragment(RankingFragment.class, "should");
        fragments.add(should);
        fragments.add(actual);

        viewPager.setAdapter(new RankingAdapter(getChildFragmentManager()));
        // The tab texts come from RankingAdapter.getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        uq.id(R.id.city_name).text(cache.getCity().getName());
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Backed by the outer fragments list; a position beyond TABS would throw in getPageTitle.
     */
    private final class RankingAdapter extends FragmentPagerAdapter {

        public RankingAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TABS[position];
        }
    }
}
