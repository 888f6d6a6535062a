/*
 * Fills NCustomerInfoActivity's route fields from its intent: title and Id as string extras under
 * their own names.
 */
package com.norvizo.module.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NCustomerInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NCustomerInfoActivity substitute = (NCustomerInfoActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.Id = substitute.getIntent().getStringExtra("Id");
  }
}
