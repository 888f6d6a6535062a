/*
 * Supplies only a layout resource; start is empty, so nothing is loaded or bound.
 */
package com.norvizo.module.college.fragments;

import android.os.Bundle;

import com.norvizo.R;
import com.norvizo.base.BaseFragment;

public class CollegeVideoExperienceFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragm_college_video_experience;
    }

    @Override
    protected void start(Bundle savedInstanceState) {

    }
}
