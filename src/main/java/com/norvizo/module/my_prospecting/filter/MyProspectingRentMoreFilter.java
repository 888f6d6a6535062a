/*
 * Rent variant of the more-filter panel: it sets filterType 2 and builds tags, decoration, survey
 * status, a time section and the bottom bar. Unlike the used-home variant it adds initTimeSection.
 */
package com.norvizo.module.my_prospecting.filter;

import android.content.Context;
import android.util.AttributeSet;

import com.norvizo.common.view.filter.MoreFilterContainer;

/**
 * 租房
 */
public class MyProspectingRentMoreFilter extends MoreFilterContainer {

    public MyProspectingRentMoreFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Sections are built and confirm/clear are wired only 2000 ms after creation, so the panel
        // has no content or button handlers until then.
        postDelayed(() -> {
            initTags();
            initDecoration();
            initProspectStatus();
            initTimeSection();
            showBottomView();
            confirm(4);
            clear();
        }, 2000);
    }

    @Override
    public void onSuperInjected() {
        super.onSuperInjected();
        this.filterType = 2;
    }
}
