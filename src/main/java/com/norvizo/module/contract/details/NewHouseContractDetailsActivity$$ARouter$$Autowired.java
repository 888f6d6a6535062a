/*
 * Fills NewHouseContractDetailsActivity's route field CustomersId from its intent's int extra,
 * keeping the field's value when it is missing.
 */
package com.norvizo.module.contract.details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewHouseContractDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewHouseContractDetailsActivity substitute = (NewHouseContractDetailsActivity)target;
    substitute.CustomersId = substitute.getIntent().getIntExtra("CustomersId", substitute.CustomersId);
  }
}
