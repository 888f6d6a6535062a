/*
 * Copies the "position", "startTime" and "endTime" extras from the activity's intent into its
 * @Autowired fields when ARouter.inject is called.
 */
package com.norvizo.module.followup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyFollowUpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyFollowUpActivity substitute = (MyFollowUpActivity)target;
    // position keeps its current value when the extra is absent, while the two strings become null
    // instead.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.startTime = substitute.getIntent().getStringExtra("startTime");
    substitute.endTime = substitute.getIntent().getStringExtra("endTime");
  }
}
