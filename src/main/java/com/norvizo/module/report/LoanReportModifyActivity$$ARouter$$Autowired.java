/*
 * Fills LoanReportModifyActivity's routed fields (loanReportData) from the intent extras of the same names when ARouter injects it.
 */
package com.norvizo.module.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.models.LoanReportData;

public class LoanReportModifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoanReportModifyActivity substitute = (LoanReportModifyActivity)target;
    substitute.loanReportData = (LoanReportData) substitute.getIntent().getParcelableExtra("loanReportData");
  }
}
