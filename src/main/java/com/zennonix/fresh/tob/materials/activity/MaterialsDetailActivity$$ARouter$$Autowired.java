/*
 * Fills MaterialsDetailActivity's orderSkuId from the launching Intent's "materials_orderSkuId"
 * extra when ARouter injects the target. If that leaves it empty, MaterialsDetailActivity.initData
 * falls back to the "orderSkuId" extra.
 */
package com.zennonix.fresh.tob.materials.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MaterialsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaterialsDetailActivity substitute = (MaterialsDetailActivity)target;
    substitute.orderSkuId = substitute.getIntent().getStringExtra("materials_orderSkuId");
  }
}
