/*
 * Fills HouseReportActivity's id, agentId and type from the extras of its launch intent when
 * ARouter injects it. id and agentId become null if their extras are missing.
 */
package com.norvizo.module.house_report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseReportActivity substitute = (HouseReportActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.agentId = substitute.getIntent().getStringExtra("agentId");
    // Without a type extra, type keeps its current value, which is 0 unless set earlier.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
