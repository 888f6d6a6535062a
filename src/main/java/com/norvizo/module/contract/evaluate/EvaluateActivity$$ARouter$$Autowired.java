/*
 * Fills EvaluateActivity's injected fields from its launching Intent, reading each extra under a
 * key equal to the field name; a missing extra leaves the field null. inject runs when the
 * activity calls ARouter's inject, so the Intent must already carry these extras by then.
 */
package com.norvizo.module.contract.evaluate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norvizo.models.SellHouseCompactData;

public class EvaluateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluateActivity substitute = (EvaluateActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getStringExtra("type");
    // The parcelable extras are cast to the bean types, so a different parcelable stored under
    // these keys would throw ClassCastException.
    substitute.customService = (SellHouseCompactData.CustomServiceBean) substitute.getIntent().getParcelableExtra("customService");
    substitute.storeManager = (SellHouseCompactData.StoreManagerBean) substitute.getIntent().getParcelableExtra("storeManager");
  }
}
