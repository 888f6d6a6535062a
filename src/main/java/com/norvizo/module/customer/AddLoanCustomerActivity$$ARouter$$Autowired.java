/*
 * Fills AddLoanCustomerActivity's route fields from its intent: customer as a parcelable extra
 * (the loan list sends an LCustomer), isWorkIn as a boolean extra kept when missing.
 */
package com.norvizo.module.customer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddLoanCustomerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddLoanCustomerActivity substitute = (AddLoanCustomerActivity)target;
    substitute.customer = substitute.getIntent().getParcelableExtra("customer");
    substitute.isWorkIn = substitute.getIntent().getBooleanExtra("isWorkIn", substitute.isWorkIn);
  }
}
