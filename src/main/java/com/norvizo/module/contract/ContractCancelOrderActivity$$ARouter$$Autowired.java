/*
 * Fills ContractCancelOrderActivity's route fields phone and name from its intent's string extras.
 */
package com.norvizo.module.contract;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter looks this injector up by the activity's class name when
 * ContractCancelOrderActivity.onCreate calls ARouter.getInstance().inject(this).
 */
public class ContractCancelOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContractCancelOrderActivity substitute = (ContractCancelOrderActivity)target;
    // getStringExtra returns null for a missing key, so a route without phone or name leaves that
    // field null.
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
