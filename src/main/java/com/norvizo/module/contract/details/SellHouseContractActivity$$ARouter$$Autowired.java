/*
 * Fills SellHouseContractActivity's route fields from its intent: id as a string extra, page as an
 * int extra that keeps the field's value when it is missing.
 */
package com.norvizo.module.contract.details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SellHouseContractActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SellHouseContractActivity substitute = (SellHouseContractActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.page = substitute.getIntent().getIntExtra("page", substitute.page);
  }
}
