/*
 * Fills LoanReportDetailActivity's routed fields (Id) from the intent extras of the same names when ARouter injects it.
 */
package com.norvizo.module.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoanReportDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoanReportDetailActivity substitute = (LoanReportDetailActivity)target;
    substitute.Id = substitute.getIntent().getIntExtra("Id", substitute.Id);
  }
}
