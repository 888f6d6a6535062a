/*
 * Fills NewHouseDetailsActivity's routed field (id) from the intent extra of the same name when ARouter injects it.
 */
package com.norvizo.module.newhouse;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewHouseDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewHouseDetailsActivity substitute = (NewHouseDetailsActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
