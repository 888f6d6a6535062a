/*
 * Fills the activity's @Autowired fields from its launching Intent, using extras keyed by the
 * field names: three strings and the customerIsMan boolean. NCustomerReportDetailActivity.onCreate
 * runs this through ARouter.inject before any views are built.
 */
package com.norvizo.module.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NCustomerReportDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NCustomerReportDetailActivity substitute = (NCustomerReportDetailActivity)target;
    substitute.customerName = substitute.getIntent().getStringExtra("customerName");
    substitute.customerPhone = substitute.getIntent().getStringExtra("customerPhone");
    substitute.scheduleId = substitute.getIntent().getStringExtra("scheduleId");
    // A missing extra keeps the field's current value, which is false unless set.
    substitute.customerIsMan = substitute.getIntent().getBooleanExtra("customerIsMan", substitute.customerIsMan);
  }
}
