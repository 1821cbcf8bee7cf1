/*
 * Fills GoodBootomShareFragment.shopInfo by parsing the "good_poster" string from the fragment's
 * arguments with ARouter's SerializationService. The fragment reaches this through ARouter's
 * inject before it binds its layout.
 */
package com.zennonix.fresh.tob.user.share;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;

public class GoodBootomShareFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on each inject; when none is registered, the else branch only
    // logs and shopInfo keeps its old value.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodBootomShareFragment substitute = (GoodBootomShareFragment)target;
    if (null != serializationService) {
      substitute.shopInfo = serializationService.parseObject(substitute.getArguments().
      getString("good_poster"), new TypeWrapper<AddShopInfo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'shopInfo' in class 'GoodBootomShareFragment' , then you should implement 'SerializationService' to support object auto inject!");
      }
  }
}
