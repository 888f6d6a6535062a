/*
 * Same setup as the rent variant: a 2000 ms delayed build of the tag, decoration, exclusive-state
 * and time-section sections and the bottom bar, then confirm(1) and clear(). The only difference
 * is that onSuperInjected sets filterType to 1.
 */
package com.norvizo.module.my_exclusive.filter;

import android.content.Context;
import android.util.AttributeSet;

import com.norvizo.common.view.filter.MoreFilterContainer;

/**
 * 个人 独家更多
 *
 */

public class MyExclusiveUsedMoreFilter extends MoreFilterContainer {

    public MyExclusiveUsedMoreFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // The sections are created on the view's queue 2000 ms later, after onCreate has already
        // returned.
        postDelayed(() -> {
            initTags();//标签
            initDecoration();//装修
            initExclusiveState();//独家状态
            initTimeSection();//独家时段
            showBottomView();//底部
            confirm(1);
            clear();//清空所有标签
        }, 2000);
    }

    @Override
    public void onSuperInjected() {
        super.onSuperInjected();
        // filterType is assigned after the parent's injection step so that 1 overrides whatever
        // that step leaves.
        this.filterType = 1;
    }

}
