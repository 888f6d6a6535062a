/*
 * Fills CustomerDemandDetailsActivity's route field id from its intent's string extra.
 */
package com.norvizo.module.contract.details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter finds this injector by class name when CustomerDemandDetailsActivity.onCreate calls
 * ARouter.getInstance().inject(this).
 */
public class CustomerDemandDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerDemandDetailsActivity substitute = (CustomerDemandDetailsActivity)target;
    // NewHouseContractDetailsActivity sends id as a string; a route without it leaves id null for
    // the request.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
