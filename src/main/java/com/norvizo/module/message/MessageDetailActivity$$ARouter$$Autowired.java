/*
 * When ARouter.inject is called on a MessageDetailActivity, copies the messageType, houseType, id
 * and houseId string extras into the fields with the same names. An extra that is absent leaves
 * its field null.
 */
package com.norvizo.module.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a MessageDetailActivity whose intent is already set, as it is by
    // onCreate.
    MessageDetailActivity substitute = (MessageDetailActivity)target;
    substitute.messageType = substitute.getIntent().getStringExtra("messageType");
    substitute.houseType = substitute.getIntent().getStringExtra("houseType");
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.houseId = substitute.getIntent().getStringExtra("houseId");
  }
}
