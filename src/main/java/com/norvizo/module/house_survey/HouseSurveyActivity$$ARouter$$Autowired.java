/*
 * Copies intent extras into HouseSurveyActivity's autowired fields when ARouter injects it.
 * Missing strings become null, and a missing "type" keeps the field's current value, because that
 * value is passed to getIntExtra as the default.
 */
package com.norvizo.module.house_survey;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseSurveyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseSurveyActivity substitute = (HouseSurveyActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.houseStatus = substitute.getIntent().getStringExtra("houseStatus");
    substitute.property = substitute.getIntent().getStringExtra("property");
  }
}
