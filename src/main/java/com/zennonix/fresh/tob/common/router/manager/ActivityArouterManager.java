/*
 * Static shortcuts that open two screens through ARouter, each sending one int id under its own
 * extra key, so callers need no reference to the target activity classes.
 */
package com.zennonix.fresh.tob.common.router.manager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.router.RouterPath;

public class ActivityArouterManager {

    public static void openKill(int killId){
        ARouter.getInstance().build(RouterPath.Activity.KILL)
                .withInt("kill_id",killId)
                .navigation();
    }

    public static void openActivity(int activityId){
        ARouter.getInstance().build(RouterPath.Activity.DISCOUNT)
                .withInt("activity_id",activityId)
                .navigation();
    }
}
