/*
 * Fills MainShopFragment's service fields through ARouter. inject casts its target to
 * MainShopFragment, so any other type throws ClassCastException. It then resolves the login
 * service and shop provider by their route paths, and also looks up a SerializationService into a
 * field.
 */
package com.zennonix.fresh.tob.shopcart.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.provider.IShopProvider;
import com.zennonix.fresh.tob.common.services.ILoginService;

public class MainShopFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainShopFragment substitute = (MainShopFragment)target;
    substitute.iLoginService = (ILoginService) ARouter.getInstance().build("/ToBuser/LoginService").navigation();
    substitute.iShopProvider = (IShopProvider) ARouter.getInstance().build("/ToBshop/shop_service").navigation();
  }
}
