/*
 * Fills LoanProducesListActivity's route field loanReportData from the parcelable its caller
 * sends; it stays null when the list is opened without a customer.
 */
package com.norvizo.module.loan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoanProducesListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoanProducesListActivity substitute = (LoanProducesListActivity)target;
    substitute.loanReportData = substitute.getIntent().getParcelableExtra("loanReportData");
  }
}
