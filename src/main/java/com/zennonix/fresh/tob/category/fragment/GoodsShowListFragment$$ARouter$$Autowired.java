/*
 * Assigns the fragment's shop provider by resolving the "/ToBshop/shop_service" route through
 * ARouter; inject casts its target to GoodsShowListFragment without a check, so any other object
 * makes it throw.
 */
package com.zennonix.fresh.tob.category.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.provider.IShopProvider;

public class GoodsShowListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsShowListFragment substitute = (GoodsShowListFragment)target;
    substitute.mShopProvider = (IShopProvider) ARouter.getInstance().build("/ToBshop/shop_service").navigation();
  }
}
