/*
 * Builds the more-filter panel for rent houses with filterType set to 2. It sets up its sections
 * and wires its actions two seconds after the parent's onCreate.
 */
package com.norvizo.module.renthouse.filter;

import android.content.Context;
import android.util.AttributeSet;

import com.norvizo.common.view.filter.MoreFilterContainer;

public class RentHouseMoreFilter extends MoreFilterContainer {
    public RentHouseMoreFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The setup runs on the view's message queue after 2000 ms rather than inside onCreate.
        // The sections are built first, in order tags, property, decoration, status, time section
        // and stairs, and confirm, clear and store search follow.
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                initTags();
                initProperty();
                initDecoration();
                initStatus(true);
                initTimeSection();
                initStairs();
                confirm();
                clear();
                showStoreSearch();
            }
        }, 2000);
    }

    @Override
    public void onSuperInjected() {
        super.onSuperInjected();
        // Assigned after the parent's onSuperInjected so that 2 is the value that remains.
        this.filterType = 2;
    }
}
