/*
 * Filter panel for the used-house list, built on MoreFilterContainer, with filterType set to 1 in
 * the super-injection callback. Its setup steps run two seconds after onCreate and end with
 * confirm(2) and clear().
 */
package com.norvizo.module.my_soshop.filter;

import android.content.Context;
import android.util.AttributeSet;

import com.norvizo.common.view.filter.MoreFilterContainer;

/**
 * Description:我的二手房源二手房的更多的filter
 */

public class MySoShopUsedMoreFilter extends MoreFilterContainer {

    public MySoShopUsedMoreFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        postDelayed(() -> {
            initTags();
            initDecoration();
            initSoShopState();
            initTimeSection();
            showBottomView();
            confirm(2);
            clear();
        }, 2000);
    }

    @Override
    public void onSuperInjected() {
        super.onSuperInjected();
        filterType = 1;
    }
}
