/*
 * Fills SimpleListActivity's route fields from its intent: title and defaultValue as string extras.
 */
package com.norvizo.module.house;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter.getInstance().inject(this) in SimpleListActivity.onCreate runs inject below, so title
 * and defaultValue are set before the toolbar title and the adapter's default value use them.
 */
public class SimpleListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SimpleListActivity substitute = (SimpleListActivity)target;
    // getStringExtra yields null when the caller sent no such extra, so either field may be null.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.defaultValue = substitute.getIntent().getStringExtra("defaultValue");
  }
}
