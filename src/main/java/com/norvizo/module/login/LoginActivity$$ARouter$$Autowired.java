/*
 * Fills LoginActivity's route fields from its intent: logoutMessage and uri are read as string
 * extras under their own names; requestLogin as a boolean extra, keeping the field's value when it
 * is missing.
 */
package com.norvizo.module.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.logoutMessage = substitute.getIntent().getStringExtra("logoutMessage");
    substitute.requestLogin = substitute.getIntent().getBooleanExtra("requestLogin", substitute.requestLogin);
    substitute.uri = substitute.getIntent().getStringExtra("uri");
  }
}
