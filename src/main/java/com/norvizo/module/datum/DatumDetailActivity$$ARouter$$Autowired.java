/*
 * Copies the routed intent extras into DatumDetailActivity's fields when ARouter's inject runs.
 * datumID and title are read as strings, and AGAIN_TAG as a boolean that keeps its current value
 * when the extra is absent.
 */
package com.norvizo.module.datum;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DatumDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DatumDetailActivity substitute = (DatumDetailActivity)target;
    substitute.datumID = substitute.getIntent().getStringExtra("datumID");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.AGAIN_TAG = substitute.getIntent().getBooleanExtra("AGAIN_TAG", substitute.AGAIN_TAG);
  }
}
