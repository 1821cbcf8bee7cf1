package com.zennonix.fresh.tob.common.router.manager;

import com.alibaba.android.arouter.launcher.ARouter;

public class ActivityArouterManager {

    public static void openKill(int killId){
        ARouter.getInstance().build("/ToBaction/kill")
                .withInt("kill_id",killId)
                .navigation();
    }

    /**
     * The target reads the id under "activity_id", not "kill_id".
     */
    public static void openActivity(int activityId){
        ARouter.getInstance().build("/ToBaction/discount")
                .withInt("activity_id",activityId)
                .navigation();
    }
}
