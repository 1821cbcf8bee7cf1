package com.zennonix.fresh.tob.common.router.manager;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * This route takes no extras.
 */
public class ShopArouterManager {
    public static void OpenShopActivity(){
        ARouter.getInstance().build("/ToBshop/shopactivity")
                .navigation();
    }
}
