/*
 * Copies the intent extras id, type, isEdit, remark, time and property into the matching
 * HouseSurveyUpdateActivity fields when ARouter injection runs. String extras become null when
 * missing.
 */
package com.norvizo.module.house_survey;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseSurveyUpdateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseSurveyUpdateActivity substitute = (HouseSurveyUpdateActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    // When the extra is absent, the field keeps its current value, which is 0 or false unless it
    // was set earlier.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type) ;
    substitute.isEdit = substitute.getIntent().getBooleanExtra("isEdit", substitute.isEdit) ;
    substitute.remark = substitute.getIntent().getStringExtra("remark");
    substitute.time = substitute.getIntent().getStringExtra("time");
    substitute.property = substitute.getIntent().getStringExtra("property");
  }
}
