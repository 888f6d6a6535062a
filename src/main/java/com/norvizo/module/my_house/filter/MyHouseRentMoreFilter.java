/*
 * Specializes MoreFilterContainer with filter type 2 and, two seconds after creation, builds its
 * filter sections, bottom view and confirm/clear actions.
 */
package com.norvizo.module.my_house.filter;

import android.content.Context;
import android.util.AttributeSet;

import com.norvizo.common.view.filter.MoreFilterContainer;

public class MyHouseRentMoreFilter extends MoreFilterContainer {


    public MyHouseRentMoreFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        /*delay two seconds before building the filter views*/
        postDelayed(() ->{
            // Runs later on the UI thread, building the sections before showBottomView(), with
            // confirm() and clear() last.
            initTags();
            initProperty();
            initDecoration();
            initMyHouseStatus();
            initTimeSection();

            showBottomView();

            confirm();
            clear();
        },2000);
    }

    @Override
    public void onSuperInjected() {
        super.onSuperInjected();
        // Assigned after the superclass hook returns, so 2 is what remains.
        this.filterType = 2;
    }
}
