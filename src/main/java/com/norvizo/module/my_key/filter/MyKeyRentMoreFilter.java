/*
 * Configures a MoreFilterContainer as filter type 2 and runs its panel setup two seconds after it
 * is created.
 */
package com.norvizo.module.my_key.filter;

import android.content.Context;
import android.util.AttributeSet;

import com.norvizo.common.view.filter.MoreFilterContainer;

public class MyKeyRentMoreFilter extends MoreFilterContainer {
    public MyKeyRentMoreFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs 2000 ms later through the view's message queue, always in this order: tags,
        // decoration, time section, bottom view, then confirm(3) and clear().
        this.postDelayed(() -> {
            initTags();

            initDecoration();

            initTimeSection();

            showBottomView();

            confirm(3);

            clear();
        }, 2000);
    }

    @Override
    public void onSuperInjected() {
        super.onSuperInjected();
        // Assigned after super.onSuperInjected() returns, so this is the value left in place.
        filterType = 2;
    }
}
