/*
 * Copies the "bstoreid" string extra of the target activity's launching intent into its mStoreId
 * field; inject has to run before initData reads that field.
 */
package com.zennonix.fresh.tob.home.seckill.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BHSeckillPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BHSeckillPageActivity substitute = (BHSeckillPageActivity)target;
    // If the intent carries no such extra, getStringExtra returns null, so mStoreId stays null.
    substitute.mStoreId = substitute.getIntent().getStringExtra("bstoreid");
  }
}
