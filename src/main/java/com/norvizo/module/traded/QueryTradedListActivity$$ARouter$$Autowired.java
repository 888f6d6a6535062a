/*
 * Fills QueryTradedListActivity's route field from its intent: houseId as a string extra.
 */
package com.norvizo.module.traded;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QueryTradedListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QueryTradedListActivity substitute = (QueryTradedListActivity)target;
    substitute.houseId = substitute.getIntent().getStringExtra("houseId");
  }
}
