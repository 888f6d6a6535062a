/*
 * Fills NCustomerReportActivity's route field from its intent: customer as a parcelable extra
 * (its callers send an NCustomer).
 */
package com.norvizo.module.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NCustomerReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NCustomerReportActivity substitute = (NCustomerReportActivity)target;
    substitute.customer = substitute.getIntent().getParcelableExtra("customer");
  }
}
