/*
 * Fills WebPayActivity's route fields from its intent: videoId and type are read as string extras
 * under their own names.
 */
package com.norvizo.module.college;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebPayActivity substitute = (WebPayActivity)target;
    substitute.videoId = substitute.getIntent().getStringExtra("videoId");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
