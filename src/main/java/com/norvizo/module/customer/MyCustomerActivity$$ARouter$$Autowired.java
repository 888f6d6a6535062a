/*
 * Fills MyCustomerActivity's route fields from its intent: position as an int extra (kept when
 * missing), startCreateTime and endCreateTime as string extras under their own names.
 */
package com.norvizo.module.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCustomerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCustomerActivity substitute = (MyCustomerActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.startCreateTime = substitute.getIntent().getStringExtra("startCreateTime");
    substitute.endCreateTime = substitute.getIntent().getStringExtra("endCreateTime");
  }
}
