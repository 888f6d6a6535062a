/*
 * Shows the fragm_college_live layout through BaseFragment; start is empty, so nothing loads or
 * gets wired.
 */
package com.norvizo.module.college2.fragment;

import android.os.Bundle;

import com.norvizo.R;
import com.norvizo.base.BaseFragment;

public class CollegeLiveFragment extends BaseFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragm_college_live;
    }

    @Override
    protected void start(Bundle savedInstanceState) {

    }
}
