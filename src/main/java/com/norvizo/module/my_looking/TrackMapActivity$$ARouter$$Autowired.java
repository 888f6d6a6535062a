/*
 * Fills TrackMapActivity's routed fields (lat, lng) from the intent extras of the same names when ARouter injects it.
 */
package com.norvizo.module.my_looking;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TrackMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrackMapActivity substitute = (TrackMapActivity)target;
    substitute.lat = substitute.getIntent().getStringExtra("lat");
    substitute.lng = substitute.getIntent().getStringExtra("lng");
  }
}
