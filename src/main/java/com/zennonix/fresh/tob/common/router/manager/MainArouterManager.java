/*
 * Opens the guide screen or the main pager through ARouter, both with no extras;
 * HomeArouterManage.openCategory reuses the same main pager route.
 */
package com.zennonix.fresh.tob.common.router.manager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.router.RouterPath;

public class MainArouterManager {

    public static void openGuide(){
        ARouter.getInstance().build(RouterPath.Main.GUIDE)
                .navigation();
    }

    public static void openMain(){
        ARouter.getInstance().build(RouterPath.Main.PAGER_MAIN)
                .navigation();
    }

}
