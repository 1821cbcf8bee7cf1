/*
 * Fills SearchListFragment's @Autowired field: inject resolves the shop service by its route path
 * through ARouter, casts it to IShopProvider and stores it on the target fragment.
 */
package com.zennonix.fresh.tob.search.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.provider.IShopProvider;

public class SearchListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchListFragment substitute = (SearchListFragment)target;
    // The target must be a SearchListFragment, or the cast throws ClassCastException.
    substitute.mShopProvider = (IShopProvider) ARouter.getInstance().build("/ToBshop/shop_service").navigation();
  }
}
