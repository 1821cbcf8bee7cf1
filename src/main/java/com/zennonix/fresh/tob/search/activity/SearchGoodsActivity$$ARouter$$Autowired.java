/*
 * Copies the "coupons_id" launch extra into a SearchGoodsActivity's couponId field when the router
 * injects into it.
 */
package com.zennonix.fresh.tob.search.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a SearchGoodsActivity, or this cast throws.
    SearchGoodsActivity substitute = (SearchGoodsActivity)target;
    // The field's current value is the default, so a missing extra leaves couponId unchanged.
    substitute.couponId = substitute.getIntent().getIntExtra("coupons_id", substitute.couponId);
  }
}
