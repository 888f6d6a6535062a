/*
 * Fills MyContractActivity's route field position from its intent's int extra, keeping the field's
 * value when it is missing.
 */
package com.norvizo.module.contract;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyContractActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyContractActivity substitute = (MyContractActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
