/*
 * Sets up the shared more-filter container for this screen. After creation it waits 2000 ms, then
 * builds the tag, decoration, exclusive-state and time-section sections and the bottom bar, calls
 * confirm(1) and then clear(). When injection completes it sets filterType to 2.
 */
package com.norvizo.module.my_exclusive.filter;

import android.content.Context;
import android.util.AttributeSet;

import com.norvizo.common.view.filter.MoreFilterContainer;

public class MyExclusiveRentMoreFilter extends MoreFilterContainer {

    public MyExclusiveRentMoreFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // postDelayed queues the work on the view's message queue, so the sections are built 2000
        // ms after onCreate returns, not inside it.
        postDelayed(() -> {
            initTags();//标签
            initDecoration();//装修
            initExclusiveState();//独家状态
            initTimeSection();//独家时段
            showBottomView();//底部
            // The order is fixed: all sections exist before confirm(1) runs, and clear() runs
            // last.
            confirm(1);
            clear();//清空所有标签
        }, 2000);

    }

    @Override
    public void onSuperInjected() {
        super.onSuperInjected();
        // filterType is set after super.onSuperInjected(), so 2 is the value left in place once
        // the parent's step has run.
        this.filterType = 2;
    }
}
