/*
 * Copies the routed intent's string extras into HouseCircumMapActivity's fields under keys that
 * match the field names. HouseCircumMapActivity calls this through ARouter's inject in onCreate
 * before it reads the fields. The serialization service is looked up on each call, but only plain
 * strings are read here.
 */
package com.norvizo.module.map;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseCircumMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HouseCircumMapActivity substitute = (HouseCircumMapActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.longitude = substitute.getIntent().getStringExtra("longitude");
    substitute.latitude = substitute.getIntent().getStringExtra("latitude");
    substitute.selected = substitute.getIntent().getStringExtra("selected");
    // Replaces the field initializers with whatever the intent carries under these keys, including
    // when the key is absent.
    substitute.locationName = substitute.getIntent().getStringExtra("locationName");
    substitute.locationSnippet = substitute.getIntent().getStringExtra("locationSnippet");
  }
}
