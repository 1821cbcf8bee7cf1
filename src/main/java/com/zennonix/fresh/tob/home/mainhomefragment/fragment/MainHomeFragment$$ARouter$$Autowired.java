/*
 * Fills a MainHomeFragment's login service and shop provider by looking each one up through
 * ARouter by route path. The target is cast without a check, so inject must be given a
 * MainHomeFragment.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.provider.IShopProvider;
import com.zennonix.fresh.tob.common.services.ILoginService;

public class MainHomeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainHomeFragment substitute = (MainHomeFragment)target;
    // Assigns the fragment's package-private fields directly, which is why those fields are not
    // private.
    substitute.mLoginService = (ILoginService) ARouter.getInstance().build("/ToBuser/LoginService").navigation();
    substitute.mShopProvider = (IShopProvider) ARouter.getInstance().build("/ToBshop/shop_service").navigation();
  }
}
