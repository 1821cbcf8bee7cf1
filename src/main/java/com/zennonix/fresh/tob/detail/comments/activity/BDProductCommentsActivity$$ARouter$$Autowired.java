/*
 * Injects the activity's route extras: inject fetches the router's SerializationService, casts the
 * target and copies the "product_sku_Id" string extra into mSkuId, which the activity later passes
 * to its view model.
 */
package com.zennonix.fresh.tob.detail.comments.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BDProductCommentsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BDProductCommentsActivity substitute = (BDProductCommentsActivity)target;
    substitute.mSkuId = substitute.getIntent().getStringExtra("product_sku_Id");
  }
}
