/*
 * Adds the used-house settings to the shared "more" filter panel: two seconds after the base
 * onCreate runs, it builds the tag, property, decoration, status, time, stairs, confirm, clear and
 * store-search sections in a fixed order.
 */
package com.norvizo.module.usedhouse.filter;

import android.content.Context;
import android.util.AttributeSet;

import com.norvizo.common.view.filter.MoreFilterContainer;

public class UsedHouseMoreFilter extends MoreFilterContainer {

    public UsedHouseMoreFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // postDelayed runs the block on the view's message queue 2000 ms later, so none of these
        // sections exist during that window.
        postDelayed(() -> {
            initTags();
            initProperty();
            initDecoration();
            initStatus(true);
            initTimeSection(); // 时间
            initStairs();
            confirm();
            clear();
            showStoreSearch();
        }, 2000);
    }

    @Override
    public void onSuperInjected() {
        super.onSuperInjected();
        // Set after the base injection has run, so this value replaces whatever filterType the
        // base class left.
        filterType = 1;
    }
}
