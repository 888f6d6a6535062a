/*
 * Fills AddOldHouseCustomerActivity's route fields from its intent (its rent subclass too):
 * customer as a parcelable extra (the lists send an OCustomer), isWorkIn as a boolean extra kept
 * when missing.
 */
package com.norvizo.module.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddOldHouseCustomerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddOldHouseCustomerActivity substitute = (AddOldHouseCustomerActivity)target;
    substitute.customer = substitute.getIntent().getParcelableExtra("customer");
    substitute.isWorkIn = substitute.getIntent().getBooleanExtra("isWorkIn", substitute.isWorkIn);
  }
}
