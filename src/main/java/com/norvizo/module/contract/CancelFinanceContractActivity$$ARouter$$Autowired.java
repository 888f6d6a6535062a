/*
 * Fills CancelFinanceContractActivity's route field id from its intent's string extra; phone and name are
 * filled by ContractCancelOrderActivity's part.
 */
package com.norvizo.module.contract;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CancelFinanceContractActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CancelFinanceContractActivity substitute = (CancelFinanceContractActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
