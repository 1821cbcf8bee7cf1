package com.zennonix.fresh.tob.user;

import com.zennonix.fresh.base.BaseApplication;
import com.zennonix.fresh.icplatform.ShareConfig;
import com.zennonix.fresh.icplatform.ShareManager;
import com.zennonix.fresh.tob.common.config.IModuleInit;
import com.zennonix.fresh.tob.common.util.log.KLog;
import com.zennonix.fresh.tob.user.livedata.UserInfoLiveData;

/**
 * The user module's start-up: the WeChat settings (app id from the system property fresh.wx.app.id)
 * and the saved customer, published so that screens observing the login see it.
 */
public class UserModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(BaseApplication application) {
        ShareManager.init(ShareConfig.instance().wxId(System.getProperty("fresh.wx.app.id", "")));
        UserInfoLiveData.getInstance().setValue(UserManager.getUserInfo());
        KLog.i("user组件初始化完成 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(BaseApplication application) {
        return false;
    }
}
