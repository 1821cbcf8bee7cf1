/*
 * Copies the routing extras from the Intent that started a SearchCouponActivity into its fields,
 * so they are set before the activity reads them.
 */
package com.zennonix.fresh.tob.search.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchCouponActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchCouponActivity substitute = (SearchCouponActivity)target;
    // Passing the field's current value as the default keeps couponId unchanged when the extra is
    // absent; otherwise the name becomes null when its extra is missing.
    substitute.couponId = substitute.getIntent().getIntExtra("coupons_id", substitute.couponId);
    substitute.couponsName = substitute.getIntent().getStringExtra("coupons_name");
  }
}
