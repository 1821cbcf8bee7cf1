package com.zennonix.fresh.tob.launcher;

import com.zennonix.fresh.base.BaseApplication;
import com.zennonix.fresh.tob.common.config.IModuleInit;
import com.zennonix.fresh.tob.common.util.log.KLog;

/**
 * The launcher module's start-up: it has nothing of its own to set up.
 */
public class LauncherModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(BaseApplication application) {
        KLog.i("launcher组件初始化完成 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(BaseApplication application) {
        return false;
    }
}
