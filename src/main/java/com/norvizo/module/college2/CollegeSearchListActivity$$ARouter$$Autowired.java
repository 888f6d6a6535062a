/*
 * Fills CollegeSearchListActivity's route field from its intent: keyWord is read as a string extra
 * under its own name.
 */
package com.norvizo.module.college2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CollegeSearchListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CollegeSearchListActivity substitute = (CollegeSearchListActivity)target;
    substitute.keyWord = substitute.getIntent().getStringExtra("keyWord");
  }
}
