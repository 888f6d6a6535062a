/*
 * Fills LCustomerInfoActivity's route field from its intent: customer as a serializable extra
 * (the loan list sends its LCustomer with withSerializable).
 */
package com.norvizo.module.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LCustomerInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LCustomerInfoActivity substitute = (LCustomerInfoActivity)target;
    substitute.customer = (com.norvizo.models.LCustomer) substitute.getIntent().getSerializableExtra("customer");
  }
}
