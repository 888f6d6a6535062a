/*
 * Fills CustomerCodeActivity's route fields from its intent: code, phone and name as string
 * extras under their own names.
 */
package com.norvizo.module.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerCodeActivity substitute = (CustomerCodeActivity)target;
    substitute.code = substitute.getIntent().getStringExtra("code");
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
