/*
 * Fills InsideLoanApplyActivity's route fields kind and id from its intent's string extras.
 */
package com.norvizo.module.loan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Runs through ARouter.getInstance().inject(this) at the top of InsideLoanApplyActivity.onCreate,
 * before kind builds the toolbar title and both fields fill the product bean.
 */
public class InsideLoanApplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InsideLoanApplyActivity substitute = (InsideLoanApplyActivity)target;
    // A missing extra sets its field to null.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.kind = substitute.getIntent().getStringExtra("kind");
  }
}
