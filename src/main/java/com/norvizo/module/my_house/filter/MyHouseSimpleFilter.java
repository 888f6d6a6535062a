package com.norvizo.module.my_house.filter;

import android.content.Context;
import android.util.AttributeSet;

import cn.ixmeren.common.widget.filter.SimpleFilterContainer;

/**
 * 我的房源列表的区域、排序筛选（一级或两级列表，选中后返回 result）
 */
public class MyHouseSimpleFilter extends SimpleFilterContainer {

    public MyHouseSimpleFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
