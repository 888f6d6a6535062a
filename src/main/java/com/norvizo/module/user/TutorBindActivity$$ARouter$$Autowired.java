/*
 * Fills TutorBindActivity's route fields from its intent: isRegister is read as a boolean extra,
 * keeping the field's value when it is missing.
 */
package com.norvizo.module.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TutorBindActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TutorBindActivity substitute = (TutorBindActivity)target;
    substitute.isRegister = substitute.getIntent().getBooleanExtra("isRegister", substitute.isRegister);
  }
}
