/*
 * Fills MyMessageActivity's route field from its intent: position is read as an int extra under its own
 * name, keeping the field's value when the extra is absent.
 */
package com.norvizo.module.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyMessageActivity substitute = (MyMessageActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
