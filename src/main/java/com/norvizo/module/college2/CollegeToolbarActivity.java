/*
 * Applies the college theme to college screens: status bar colour, toolbar title style and a back
 * icon tinted opaque white, 0xFFFFFFFF in ARGB.
 */
package com.norvizo.module.college2;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;

public class CollegeToolbarActivity extends ToolbarActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.theme_college);
        toolbar.setTitleTextAppearance(this, R.style.College_Toolbar_TitleText);
        setToolbarBackMenuColor(0xFFFFFFFF);
    }
}
