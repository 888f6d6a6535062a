/*
 * Fills NoticeDetailsActivity's route field from its intent: id is read as a string extra under its own
 * name.
 */
package com.norvizo.module.notice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NoticeDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoticeDetailsActivity substitute = (NoticeDetailsActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
