/*
 * Fills ForgetPasswordActivity's route field from its intent: phone is read as a string extra
 * under its own name.
 */
package com.norvizo.module.forget_password;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForgetPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgetPasswordActivity substitute = (ForgetPasswordActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
