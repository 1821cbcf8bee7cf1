/*
 * Fills the injectable fields of a ProductDetailActivity passed to inject. The product ID comes
 * from the launching Intent's "productId" string extra, and the shop provider is looked up through
 * ARouter at "/ToBshop/shop_service".
 */
package com.zennonix.fresh.tob.detail.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.provider.IShopProvider;

public class ProductDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductDetailActivity substitute = (ProductDetailActivity)target;
    // mProductID is null when the Intent has no such extra, and the activity passes it on to the
    // view model's initData and refresh.
    substitute.mProductID = substitute.getIntent().getStringExtra("productId");
    substitute.mShopProvider = (IShopProvider) ARouter.getInstance().build("/ToBshop/shop_service").navigation();
  }
}
