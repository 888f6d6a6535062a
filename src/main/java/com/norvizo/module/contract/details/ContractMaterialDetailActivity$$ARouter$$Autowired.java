/*
 * Fills ContractMaterialDetailActivity's route fields from its intent: the seller's or the buyer's
 * material, each a parcelable extra under its own name; the one not sent stays null.
 */
package com.norvizo.module.contract.details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContractMaterialDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContractMaterialDetailActivity substitute = (ContractMaterialDetailActivity)target;
    substitute.sellerMaterialsBean = substitute.getIntent().getParcelableExtra("sellerMaterialsBean");
    substitute.buyerMaterialsBean = substitute.getIntent().getParcelableExtra("buyerMaterialsBean");
  }
}
