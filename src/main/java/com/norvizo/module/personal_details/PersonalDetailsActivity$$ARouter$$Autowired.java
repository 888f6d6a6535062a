/*
 * Fills PersonalDetailsActivity's route fields from its intent: userInitDatas is read as a
 * parcelable extra under its own name.
 */
package com.norvizo.module.personal_details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalDetailsActivity substitute = (PersonalDetailsActivity)target;
    substitute.userInitDatas = substitute.getIntent().getParcelableExtra("userInitDatas");
  }
}
