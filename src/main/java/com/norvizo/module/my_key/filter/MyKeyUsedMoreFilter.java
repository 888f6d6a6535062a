/*
 * Configures a MoreFilterContainer as filter type 1 and runs its panel setup two seconds after it
 * is created.
 */
package com.norvizo.module.my_key.filter;

import android.content.Context;
import android.util.AttributeSet;

import com.norvizo.common.view.filter.MoreFilterContainer;

public class MyKeyUsedMoreFilter extends MoreFilterContainer {
    public MyKeyUsedMoreFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Deferred by 2000 ms on the view's queue. The calls keep a fixed order, ending with
        // confirm(3) and then clear().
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
        // Assigned after the superclass hook has run, so filter type 1 is what remains.
        filterType = 1;
    }
}
