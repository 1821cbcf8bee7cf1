/*
 * Startup runs base setup, then passes BuildConfig.DEBUG, then does early module init on the main
 * thread.
 */
package com.zennonix.fresh;

import com.zennonix.fresh.base.BaseApplication;
import com.zennonix.fresh.tob.common.config.ToBModuleLifecycleConfig;
import com.zennonix.fresh.tob.common.util.ThreadManager;

public class MyApplication extends BaseApplication {


    @Override
    public void onCreate() {
        super.onCreate();
        setsDebug(BuildConfig.DEBUG);
        ToBModuleLifecycleConfig.getInstance().initModuleAhead(this);
        // Submitted only after initModuleAhead returns, so the low-priority pass starts after it
        // but may still run once onCreate has finished.
        ThreadManager.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                ToBModuleLifecycleConfig.getInstance().initModuleLow(MyApplication.this);
            }
        });
    }
}
