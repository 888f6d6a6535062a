/*
 * Fills MyReportActivity's routed fields (position, status) from the intent extras of the same names when ARouter injects it.
 */
package com.norvizo.module.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyReportActivity substitute = (MyReportActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.status = substitute.getIntent().getStringExtra("status");
  }
}
