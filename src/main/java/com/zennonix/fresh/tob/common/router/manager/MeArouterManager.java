package com.zennonix.fresh.tob.common.router.manager;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * None of these routes take extras.
 */
public class MeArouterManager {
    public static void openSetting(){
        ARouter.getInstance().build("/ToBme/settingList")
                .navigation();
    }

    public static void openNewsPage(){
        ARouter.getInstance().build("/ToBme/b_messageList")
                .navigation();
    }

    //openFeedBack
    public static void openFeedBack(){
        ARouter.getInstance().build("/ToBme/feedback")
                .navigation();
    }

    //openAbout
    public static void openAbout(){
        ARouter.getInstance().build("/ToBme/about")
                .navigation();
    }
}
