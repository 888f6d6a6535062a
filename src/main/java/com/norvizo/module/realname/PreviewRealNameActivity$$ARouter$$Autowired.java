/*
 * Fills PreviewRealNameActivity's route fields from its intent: idCardStatus is read as a string
 * extra under its own name.
 */
package com.norvizo.module.realname;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PreviewRealNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreviewRealNameActivity substitute = (PreviewRealNameActivity)target;
    substitute.idCardStatus = substitute.getIntent().getStringExtra("idCardStatus");
  }
}
