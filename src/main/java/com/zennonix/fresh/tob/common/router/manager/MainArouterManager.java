package com.zennonix.fresh.tob.common.router.manager;

import com.alibaba.android.arouter.launcher.ARouter;

public class MainArouterManager {

    public static void openGuide(){
        ARouter.getInstance().build("/ToBmain/Guide")
                .navigation();
    }

    /**
     * Sends no switch_page, so the Main page uses its own default.
     */
    public static void openMain(){
        ARouter.getInstance().build("/ToBmain/Main")
                .navigation();
    }

}
