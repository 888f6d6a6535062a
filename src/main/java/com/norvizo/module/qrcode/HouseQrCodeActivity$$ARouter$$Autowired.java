/*
 * Copies the intent extras "id", "type", "title" and "content" into the matching public fields of
 * a HouseQrCodeActivity when ARouter injects it. Missing string extras leave those fields null.
 */
package com.norvizo.module.qrcode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseQrCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseQrCodeActivity substitute = (HouseQrCodeActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    // The field's current value is the fallback, so type keeps its initial value when the extra is
    // absent.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
