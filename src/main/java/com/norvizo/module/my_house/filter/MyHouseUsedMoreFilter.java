/*
 * Specializes MoreFilterContainer with filter type 1 and, two seconds after creation, builds its
 * filter sections, bottom view and confirm/clear actions.
 */
package com.norvizo.module.my_house.filter;

import android.content.Context;
import android.util.AttributeSet;

import com.norvizo.common.view.filter.MoreFilterContainer;

/**
 * 二手房更多筛选
 */

public class MyHouseUsedMoreFilter extends MoreFilterContainer {


    public MyHouseUsedMoreFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        /*延后两秒创建筛选view*/
        postDelayed(() -> {
            // Same order as the type 2 filter: sections first, then the bottom view, then
            // confirm() and clear().
            initTags();
            initProperty();
            initDecoration();
            initMyHouseStatus();
            initTimeSection();

            showBottomView();

            confirm();
            clear();
        }, 2000);
    }

    @Override
    public void onSuperInjected() {
        super.onSuperInjected();
        // Assigned after the superclass hook returns, so 1 is what remains.
        filterType = 1;
    }

}
