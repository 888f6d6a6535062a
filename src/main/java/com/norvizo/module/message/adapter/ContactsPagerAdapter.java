package com.norvizo.module.message.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 联系人页（及消息页）的 ViewPager 适配器：按顺序提供给定的页面
 */
public class ContactsPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public ContactsPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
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
