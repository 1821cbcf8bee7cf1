/*
 * Fills in a BOGoodsReturnActivity's order id from the Intent that launched it when the router
 * injects its fields. A serialization service is looked up from the router first.
 */
package com.zennonix.fresh.tob.order.goodsreturn.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BOGoodsReturnActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BOGoodsReturnActivity substitute = (BOGoodsReturnActivity)target;
    // If the Intent has no "orderId" extra, mOrderId stays null, and initData passes that null on
    // to the view model.
    substitute.mOrderId = substitute.getIntent().getStringExtra("orderId");
  }
}
