/*
 * Fills EstateSearchActivity's route fields from its intent: estateName as a string extra,
 * hideClear as a boolean that keeps the field's value when absent.
 */
package com.norvizo.module.estate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EstateSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EstateSearchActivity substitute = (EstateSearchActivity)target;
    substitute.estateName = substitute.getIntent().getStringExtra("estateName");
    substitute.hideClear = substitute.getIntent().getBooleanExtra("hideClear", substitute.hideClear);
  }
}
