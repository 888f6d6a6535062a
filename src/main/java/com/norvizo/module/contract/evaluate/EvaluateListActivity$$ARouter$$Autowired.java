/*
 * Fills EvaluateListActivity's route fields from its intent: id and type as string extras, the
 * customer-service and store-manager beans as the parcelables its caller sends.
 */
package com.norvizo.module.contract.evaluate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluateListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluateListActivity substitute = (EvaluateListActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.customService = substitute.getIntent().getParcelableExtra("customService");
    substitute.storeManager = substitute.getIntent().getParcelableExtra("storeManager");
  }
}
