/*
 * Fills MyLoanDetailActivity's route fields id and title from its intent's string extras.
 */
package com.norvizo.module.loan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Runs from ARouter.getInstance().inject(this) at the start of MyLoanDetailActivity.onCreate,
 * before title sets the toolbar and id is sent with the detail request.
 */
public class MyLoanDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyLoanDetailActivity substitute = (MyLoanDetailActivity)target;
    // Both extras are read as strings; a missing one leaves its field null.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
