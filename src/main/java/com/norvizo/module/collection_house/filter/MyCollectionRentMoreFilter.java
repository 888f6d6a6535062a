/*
 * Sets up the shared more-filter panel for saved rental listings. onSuperInjected sets filterType
 * to 2, and onCreate posts one runnable that builds the sections, then calls confirm and clear,
 * 2000 ms later.
 */
package com.norvizo.module.collection_house.filter;

import android.content.Context;
import android.util.AttributeSet;

import com.norvizo.common.view.filter.MoreFilterContainer;

public class MyCollectionRentMoreFilter extends MoreFilterContainer {

    public MyCollectionRentMoreFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The section builders run first, in this order, and confirm and clear come last, all
        // inside the one delayed runnable.
        postDelayed(() -> {
            showBottomView();
            initTags();
            initProperty();
            initDecoration();
            initStatus(true);
            initTimeSection();
            initStairs();

            confirm();
            clear();
        }, 2000);
    }

    @Override
    public void onSuperInjected() {
        super.onSuperInjected();

        filterType = 2;
    }
}
