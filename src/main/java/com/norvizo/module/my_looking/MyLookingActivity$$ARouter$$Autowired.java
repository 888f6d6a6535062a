/*
 * Fills MyLookingActivity's type, isBook and status from the intent extras of the same names when
 * ARouter injects it. A missing "type" or "status" extra leaves null, while a missing "isBook"
 * keeps the field's current value.
 */
package com.norvizo.module.my_looking;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyLookingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyLookingActivity substitute = (MyLookingActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.isBook = substitute.getIntent().getBooleanExtra("isBook", substitute.isBook);
    substitute.status = substitute.getIntent().getStringExtra("status");
  }
}
