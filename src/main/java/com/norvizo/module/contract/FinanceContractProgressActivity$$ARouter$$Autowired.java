/*
 * Injector that ARouter runs for FinanceContractProgressActivity. It copies seven string extras
 * from the activity's launching Intent into its package-visible fields, using each field's own
 * name as the key. A key that is absent leaves its field null, and the activity then displays or
 * sends that null.
 */
package com.norvizo.module.contract;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FinanceContractProgressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FinanceContractProgressActivity substitute = (FinanceContractProgressActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id"); 
    substitute.ProductName = substitute.getIntent().getStringExtra("ProductName"); 
    substitute.CustomerName = substitute.getIntent().getStringExtra("CustomerName"); 
    substitute.CreateTime = substitute.getIntent().getStringExtra("CreateTime"); 
    substitute.Years = substitute.getIntent().getStringExtra("Years"); 
    substitute.Status = substitute.getIntent().getStringExtra("Status"); 
    substitute.Amount = substitute.getIntent().getStringExtra("Amount"); 
  }
}
