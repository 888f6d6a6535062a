/*
 * Hosts six tabs of MyFollowUpFragment, one per label in types, in a ViewPager tied to a
 * TabLayout. ARouter injection in onCreate fills position, startTime and endTime from the
 * launching intent. Every page change is forwarded to the selected fragment's onPageSelected, and
 * the tab asked for by position is opened after a 500 ms delay.
 */
package com.norvizo.module.followup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.BaseFragment;
import com.norvizo.base.ToolbarActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/uagent/myfollowUp", extras = 1)
public class MyFollowUpActivity extends ToolbarActivity {

    private TabLayout tabLayout;

    private ViewPager viewPager;

    /**
     * Built in the same order as types; the pager adapter and the page listener index into both
     * with the same position.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    private String[] types = {"新房", "二手房", "租赁", "新房客户", "二手房客户", "租赁客户"};

    /**
     * Tab index to open first; stays 0 when the intent has no "position" extra.
     */
    @Autowired
    public int position;

    @Autowired
    public String startTime;

    @Autowired
    public String endTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_my_follow_up);
        setToolbarTitle("我的跟进");
        ARouter.getInstance().inject(this);

        initView();
    }

    private void initView() {
        tabLayout = (TabLayout) findView(R.id.tab_layout);
        viewPager = (ViewPager) findView(R.id.view_page);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                fragments.get(position).onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });

        for (String type : types) {
            MyFollowUpFragment fragment = (MyFollowUpFragment) getFragment(MyFollowUpFragment.class, type);
            fragments.add(fragment);
        }

        // A limit equal to the page count keeps all six fragments attached, so switching tabs does
        // not destroy them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new MyFollowUpPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.postDelayed(() -> {
            // Setting the pager to the item it already shows raises no page-change event, so for
            // tab 0 the fragment is notified directly. Any other index goes through setCurrentItem
            // and the listener above.
            if (position == 0) {
                fragments.get(position).onPageSelected(position);
            } else {
                viewPager.setCurrentItem(position);
            }
        }, 500);
    }

    private final class MyFollowUpPagerAdapter extends FragmentPagerAdapter {

        public MyFollowUpPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles come from types, so types and fragments must stay the same length.
            return types[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
