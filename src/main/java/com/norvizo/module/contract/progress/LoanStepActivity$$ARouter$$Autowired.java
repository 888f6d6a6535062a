/*
 * Fills LoanStepActivity's route fields from its intent: id, flowId and Status as string extras,
 * flowsBean as the parcelable flow its caller sends.
 */
package com.norvizo.module.contract.progress;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoanStepActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoanStepActivity substitute = (LoanStepActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.flowId = substitute.getIntent().getStringExtra("flowId");
    substitute.Status = substitute.getIntent().getStringExtra("Status");
    substitute.flowsBean = substitute.getIntent().getParcelableExtra("flowsBean");
  }
}
