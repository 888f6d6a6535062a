/*
 * Fills LoanInfoEditActivity's routed fields from its launching intent when ARouter's inject is
 * called in onCreate. Each extra is read under the same key the caller used with withInt,
 * withParcelable or withString. A missing string or parcelable extra leaves its field null, while
 * a missing id keeps the field's current value.
 */
package com.norvizo.module.loan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.models.LoanReportData;

public class LoanInfoEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoanInfoEditActivity substitute = (LoanInfoEditActivity)target;
    substitute.loanReportData = (LoanReportData) substitute.getIntent().getParcelableExtra("loanReportData");
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.loanType = substitute.getIntent().getStringExtra("loanType");
    substitute.productName = substitute.getIntent().getStringExtra("productName");
    substitute.customerName = substitute.getIntent().getStringExtra("customerName");
    substitute.customerPhone = substitute.getIntent().getStringExtra("customerPhone");
  }
}
