/*
 * Fills LookingDetailActivity's routed fields (id) from the intent extras of the same names when ARouter injects it.
 */
package com.norvizo.module.my_looking;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LookingDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LookingDetailActivity substitute = (LookingDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
