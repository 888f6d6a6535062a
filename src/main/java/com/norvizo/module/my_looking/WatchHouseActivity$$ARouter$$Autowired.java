/*
 * Fills WatchHouseActivity's routed fields (info) from the intent extras of the same names when ARouter injects it.
 */
package com.norvizo.module.my_looking;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.models.SeeHouseInfo;

public class WatchHouseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WatchHouseActivity substitute = (WatchHouseActivity)target;
    substitute.info = (SeeHouseInfo) substitute.getIntent().getParcelableExtra("info");
  }
}
