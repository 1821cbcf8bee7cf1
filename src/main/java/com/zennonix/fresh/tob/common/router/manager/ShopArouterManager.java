/*
 * Opens the shop screen through ARouter with no extras.
 */
package com.zennonix.fresh.tob.common.router.manager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.router.RouterPath;

public class ShopArouterManager {
    public static void OpenShopActivity(){
        ARouter.getInstance().build(RouterPath.Shop.SHOP_ACTIVITY)
                .navigation();
    }
}
