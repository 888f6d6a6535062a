/*
 * Fills HouseTypeDetailsActivity's routed fields (id) from the intent extras of the same names when ARouter injects it.
 */
package com.norvizo.module.newhouse;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseTypeDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseTypeDetailsActivity substitute = (HouseTypeDetailsActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
