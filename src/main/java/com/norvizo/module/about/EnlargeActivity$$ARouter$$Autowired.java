/*
 * Fills EnlargeActivity's route field from its intent: code is read as an int extra under its own
 * name, keeping the field's value when the extra is absent.
 */
package com.norvizo.module.about;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnlargeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnlargeActivity substitute = (EnlargeActivity)target;
    substitute.code = substitute.getIntent().getIntExtra("code", substitute.code);
  }
}
