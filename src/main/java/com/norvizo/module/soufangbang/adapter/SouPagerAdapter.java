package com.norvizo.module.soufangbang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norvizo.base.BaseFilterFragment;

import java.util.List;

/**
 * 我的搜房帮的页签：每页一个列表页。
 */
public class SouPagerAdapter extends FragmentPagerAdapter {

    private final List<BaseFilterFragment> tabs;

    public SouPagerAdapter(FragmentManager fm, List<BaseFilterFragment> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }
}
