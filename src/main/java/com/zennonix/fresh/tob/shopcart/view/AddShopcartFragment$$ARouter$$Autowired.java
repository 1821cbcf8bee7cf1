/*
 * Fills AddShopcartFragment's injected fields from its arguments bundle and the router when
 * ARouter.inject is called on it. dialog_type is read as an int. shopInfo is parsed from the JSON
 * string under add_shop_info through the router's SerializationService. iLoginService is looked up
 * by its route path. If no SerializationService is registered, shopInfo is not set and only an
 * error is logged.
 */
package com.zennonix.fresh.tob.shopcart.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.common.services.ILoginService;

public class AddShopcartFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddShopcartFragment substitute = (AddShopcartFragment)target;
    substitute.dialog_type = substitute.getArguments().getInt("dialog_type");
    if(null != serializationService) {
    substitute.shopInfo = serializationService.parseObject(substitute.getArguments().getString("add_shop_info"), new TypeWrapper<AddShopInfo>(){}.getType());
    } else {
    Log.e("ARouter::", "You want automatic inject the field 'shopInfo' in class 'AddShopcartFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.iLoginService = (ILoginService) ARouter.getInstance().build("/ToBuser/LoginService").navigation();
  }
}
