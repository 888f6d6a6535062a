/*
 * Fills CollegeVideoDetailsActivity's route fields from its intent: id and title are read as
 * string extras under their own names.
 */
package com.norvizo.module.college;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CollegeVideoDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CollegeVideoDetailsActivity substitute = (CollegeVideoDetailsActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
