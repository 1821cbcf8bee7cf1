/*
 * Opens the settings, message list, feedback and about screens through ARouter with no extras;
 * each method only builds the route and navigates.
 */
package com.zennonix.fresh.tob.common.router.manager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.router.RouterPath;

public class MeArouterManager {
    public static void openSetting(){
        ARouter.getInstance().build(RouterPath.Me.SETTING_LIST)
                .navigation();
    }

    public static void openNewsPage(){
        ARouter.getInstance().build(RouterPath.Me.MESSAGE_LIST_PAGE)
                .navigation();
    }

    //openFeedBack
    public static void openFeedBack(){
        // Feedback and about are routes under the settings group, but they are opened directly,
        // not through the settings screen.
        ARouter.getInstance().build(RouterPath.Me.SETTING_FEED_BACK)
                .navigation();
    }

    //openAbout
    public static void openAbout(){
        ARouter.getInstance().build(RouterPath.Me.SETTING_ABOUT)
                .navigation();
    }
}
