/*
 * Copies six string extras from the launching Intent into InsideLoanDetailActivity's fields when
 * ARouter injection runs on it. The keys match the ones the list screen sets with withString; an
 * extra that is absent leaves its field null.
 */
package com.norvizo.module.loan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InsideLoanDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if injection is called on any other type.
    InsideLoanDetailActivity substitute = (InsideLoanDetailActivity)target;
    substitute.kind = substitute.getIntent().getStringExtra("kind");
    substitute.introduction = substitute.getIntent().getStringExtra("introduction");
    substitute.condition = substitute.getIntent().getStringExtra("condition");
    substitute.material = substitute.getIntent().getStringExtra("material");
    substitute.other = substitute.getIntent().getStringExtra("other");
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
