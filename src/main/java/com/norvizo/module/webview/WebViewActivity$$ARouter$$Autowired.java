/*
 * Fills WebViewActivity's route field from its intent: req is read as a parcelable extra under its
 * own name.
 */
package com.norvizo.module.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.models.WebRequest;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.req = (WebRequest) substitute.getIntent().getParcelableExtra("req");
  }
}
