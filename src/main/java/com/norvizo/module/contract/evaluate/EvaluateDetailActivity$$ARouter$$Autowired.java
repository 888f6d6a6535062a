/*
 * Fills EvaluateDetailActivity's route field id from its intent's string extra.
 */
package com.norvizo.module.contract.evaluate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Run by ARouter.inject on the activity; it copies the id extra into the activity's id field.
 */
public class EvaluateDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on each inject call but is not needed for this string
    // field.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluateDetailActivity substitute = (EvaluateDetailActivity)target;
    // id stays null when the extra is absent.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
