/*
 * Fills AccessAreaActivity's route fields from its intent. Each field is read from the extra whose
 * key matches its name. A missing extra leaves that field null. The activity triggers this through
 * ARouter.inject in onCreate.
 */
package com.norvizo.module.user;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AccessAreaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The looked-up service is stored but none of this class's fields go through it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccessAreaActivity substitute = (AccessAreaActivity)target;
    substitute.bundle = substitute.getIntent().getParcelableExtra("bundle");
    substitute.labelJson = substitute.getIntent().getStringExtra("labelJson");
    substitute.region = substitute.getIntent().getStringExtra("region");
    substitute.regionTag = substitute.getIntent().getStringExtra("regionTag");
  }
}
