/*
 * Fills BOApplyRefundActivity's order id and order amount from the launching Intent's "orderId"
 * and "order_money" string extras. It also looks up ARouter's SerializationService.
 */
package com.zennonix.fresh.tob.order.applyrefund.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BOApplyRefundActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BOApplyRefundActivity substitute = (BOApplyRefundActivity)target;
    // If an extra is absent, getStringExtra yields null and the field is left null.
    substitute.mOrderId = substitute.getIntent().getStringExtra("orderId");
    substitute.mOrderMoney = substitute.getIntent().getStringExtra("order_money");
  }
}
