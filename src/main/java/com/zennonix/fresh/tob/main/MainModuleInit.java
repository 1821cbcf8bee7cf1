/*
 * Start-up hook for the main component: onInitAhead only logs that initialization finished,
 * onInitLow does nothing, and both return false.
 */
package com.zennonix.fresh.tob.main;

import com.zennonix.fresh.base.BaseApplication;
import com.zennonix.fresh.tob.common.config.IModuleInit;
import com.zennonix.fresh.tob.common.util.log.KLog;

public class MainModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(BaseApplication application) {
        KLog.i("main组件初始化完成 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(BaseApplication application) {
        return false;
    }
}
