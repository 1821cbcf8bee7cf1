package com.zennonix.fresh.tob.common;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.base.BaseApplication;
import com.zennonix.fresh.tob.common.config.IModuleInit;
import com.zennonix.fresh.tob.common.interceptor.HttpParamsInterceptor;
import com.zennonix.fresh.tob.common.services.IAppInfoService;
import com.zennonix.fresh.tob.common.util.log.KLog;
import com.zhouyou.http.EasyHttp;

/**
 * The common module's start-up, run first: the router, and the HTTP client with the server's
 * address and the header interceptor that adds the login token.
 */
public class CommonModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(BaseApplication application) {
        KLog.init(BaseApplication.isDebug());
        if (BaseApplication.isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(application);
        EasyHttp.init(application);
        EasyHttp.getInstance()
                .setBaseUrl(ARouter.getInstance().navigation(IAppInfoService.class).getAppDomain())
                .addInterceptor(new HttpParamsInterceptor());
        KLog.i("common组件初始化完成 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(BaseApplication application) {
        return false;
    }
}
