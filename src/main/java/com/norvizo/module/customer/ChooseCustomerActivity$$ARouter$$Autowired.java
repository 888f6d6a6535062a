/*
 * Fills ChooseCustomerActivity's route field from its intent: index as an int extra, kept when
 * missing.
 */
package com.norvizo.module.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseCustomerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseCustomerActivity substitute = (ChooseCustomerActivity)target;
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
