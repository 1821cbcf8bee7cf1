/*
 * Copies intent extras into the activity's autowired fields when ARouter injects it. The two int
 * fields fall back to their current values when their extras are absent, while coupons_name
 * becomes null if missing.
 */
package com.zennonix.fresh.tob.search.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchTagListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchTagListActivity substitute = (SearchTagListActivity)target;
    substitute.storeCateId = substitute.getIntent().getIntExtra("storeCateId", substitute.storeCateId);
    substitute.couponId = substitute.getIntent().getIntExtra("coupons_id", substitute.couponId);
    substitute.couponsName = substitute.getIntent().getStringExtra("coupons_name");
  }
}
