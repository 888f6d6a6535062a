/*
 * Fills NewHouseListActivity's routed fields (property) from the intent extras of the same names when ARouter injects it.
 */
package com.norvizo.module.newhouse;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewHouseListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewHouseListActivity substitute = (NewHouseListActivity)target;
    substitute.property = substitute.getIntent().getStringExtra("property");
  }
}
