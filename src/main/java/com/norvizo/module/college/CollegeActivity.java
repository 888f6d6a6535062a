/*
 * Hub screen that loads act_college, sets its toolbar title and wires three buttons to ARouter
 * paths. The video button opens the course-type grid, and the exam and lecturer buttons open the
 * web screens registered on those routes.
 */
package com.norvizo.module.college;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.ixmeren.common.UQuery;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;

@Route(path = "/uagent/college",extras = 1)
public class CollegeActivity extends ToolbarActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_college);
        setToolbarTitle("安家学院");
        ((UQuery)uq.id(R.id.college_btn_video)).clicked(v ->{
            // Matches the @Route path of CollegeTypeActivity; no extras are passed with the
            // navigation.
            ARouter.getInstance().build("/uagent/collegeType")
                    .navigation();
        });
        ((UQuery)uq.id(R.id.college_btn_exam)).clicked(v ->{
            ARouter.getInstance().build("/uagent/college/Exam").navigation();



        });
        ((UQuery)uq.id(R.id.college_btn_leacturer)).clicked(v ->{
            ARouter.getInstance().build("/uagent/college/Lecturer").navigation();

        });

    }

}
