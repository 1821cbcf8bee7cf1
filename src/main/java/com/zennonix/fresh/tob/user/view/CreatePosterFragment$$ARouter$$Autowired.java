/*
 * Fills CreatePosterFragment.shopInfo from the fragment arguments when ARouter injects that
 * fragment. The app's SerializationService parses the good_poster string argument into
 * AddShopInfo, and TypeWrapper keeps the full target type. If no such service is registered, an
 * error is logged and shopInfo stays unset.
 */
package com.zennonix.fresh.tob.user.view;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;

public class CreatePosterFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CreatePosterFragment substitute = (CreatePosterFragment)target;
        if (null != serializationService) {
            // getArguments() must be non-null here, or this line throws NullPointerException.
            substitute.shopInfo = serializationService.parseObject(substitute.getArguments().getString("good_poster"), new TypeWrapper<AddShopInfo>(){}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'shopInfo' in class 'CreatePosterFragment' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}
