/*
 * Fills ShowBindingAdvisorActivity's route fields from its intent: tutor is read as a parcelable
 * extra under its own name.
 */
package com.norvizo.module.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShowBindingAdvisorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShowBindingAdvisorActivity substitute = (ShowBindingAdvisorActivity)target;
    substitute.tutor = substitute.getIntent().getParcelableExtra("tutor");
  }
}
