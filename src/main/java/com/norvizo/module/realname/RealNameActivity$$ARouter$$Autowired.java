/*
 * Fills RealNameActivity's route fields from its intent: idCard, userName and picture are read
 * as string extras under their own names.
 */
package com.norvizo.module.realname;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RealNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RealNameActivity substitute = (RealNameActivity)target;
    substitute.idCard = substitute.getIntent().getStringExtra("idCard");
    substitute.userName = substitute.getIntent().getStringExtra("userName");
    substitute.picture = substitute.getIntent().getStringExtra("picture");
  }
}
