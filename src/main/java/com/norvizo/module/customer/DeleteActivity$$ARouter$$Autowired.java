/*
 * Fills DeleteActivity's route fields from its intent (CancelLCustomer's and RestoreLCustomer's
 * too): ID, name and phone as string extras under their own names.
 */
package com.norvizo.module.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeleteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeleteActivity substitute = (DeleteActivity)target;
    substitute.ID = substitute.getIntent().getStringExtra("ID");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
