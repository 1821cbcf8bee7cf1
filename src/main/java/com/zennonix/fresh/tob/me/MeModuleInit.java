/*
 * Module startup hook: onInitAhead calls QIYUSDKManage.init with the application and returns
 * false, and onInitLow does no work and also returns false.
 */
package com.zennonix.fresh.tob.me;

import com.zennonix.fresh.base.BaseApplication;
import com.zennonix.fresh.tob.common.config.IModuleInit;
import com.zennonix.fresh.toc.qiyu.manage.QIYUSDKManage;

public class MeModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(BaseApplication application) {
        //这里做一些初始化操作
        QIYUSDKManage.init(application);
        return false;
    }

    @Override
    public boolean onInitLow(BaseApplication application) {
        return false;
    }
}
