/*
 * Fills NewHouseReportActivity's routed fields (houseId, houseName) from the intent extras of the same names when ARouter injects it.
 */
package com.norvizo.module.newhouse;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewHouseReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewHouseReportActivity substitute = (NewHouseReportActivity)target;
    substitute.houseId = substitute.getIntent().getStringExtra("houseId");
    substitute.houseName = substitute.getIntent().getStringExtra("houseName");
  }
}
