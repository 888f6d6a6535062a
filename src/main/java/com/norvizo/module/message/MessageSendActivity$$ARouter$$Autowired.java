/*
 * Fills MessageSendActivity's route field from its intent: body is read as a string extra under its own
 * name.
 */
package com.norvizo.module.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageSendActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageSendActivity substitute = (MessageSendActivity)target;
    substitute.body = substitute.getIntent().getStringExtra("body");
  }
}
