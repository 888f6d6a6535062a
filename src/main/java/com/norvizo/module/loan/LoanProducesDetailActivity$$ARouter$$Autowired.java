/*
 * Copies LoanProducesDetailActivity's routed fields out of its launching intent when ARouter's
 * inject runs in onCreate. A missing id keeps the field's current value. Missing title or
 * loanReportData extras leave those fields null: onCreate then uses a fixed title, and the edit
 * screen builds a new report.
 */
package com.norvizo.module.loan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.models.LoanReportData;

public class LoanProducesDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoanProducesDetailActivity substitute = (LoanProducesDetailActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.loanReportData = (LoanReportData) substitute.getIntent().getParcelableExtra("loanReportData");
  }
}
