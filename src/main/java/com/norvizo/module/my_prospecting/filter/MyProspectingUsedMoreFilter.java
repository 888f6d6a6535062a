/*
 * Used-home variant of the more-filter panel: it sets filterType 1 and builds tags, decoration,
 * survey status and the bottom bar, with no time section.
 */
package com.norvizo.module.my_prospecting.filter;

import android.content.Context;
import android.util.AttributeSet;

import com.norvizo.common.view.filter.MoreFilterContainer;

/**
 * 二手房
 */
public class MyProspectingUsedMoreFilter extends MoreFilterContainer {

    public MyProspectingUsedMoreFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Building and wiring run 2000 ms after onCreate, so the panel is empty and its buttons
        // are unwired until then.
        postDelayed(() -> {
            initTags();
            initDecoration();
            initProspectStatus();
            showBottomView();
            confirm(4);
            clear();
        }, 2000);
    }

    @Override
    public void onSuperInjected() {
        super.onSuperInjected();
        this.filterType = 1;
    }
}
