// Stand-in for UltraViewPager (not served by any registry): settings of the page indicator dots.
package com.tmall.ultraviewpager;

public interface IUltraIndicatorBuilder {
    IUltraIndicatorBuilder setOrientation(UltraViewPager.Orientation orientation);

    IUltraIndicatorBuilder setFocusColor(int color);

    IUltraIndicatorBuilder setNormalColor(int color);

    IUltraIndicatorBuilder setMargin(int left, int top, int right, int bottom);

    IUltraIndicatorBuilder setRadius(int radius);

    IUltraIndicatorBuilder setGravity(int gravity);

    void build();
}
