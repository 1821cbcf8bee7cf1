/*
 * Opens address screens through ARouter, either as a plain start or, when given an Activity,
 * started for result with a request code from RequestCode.Address.
 */
package com.zennonix.fresh.tob.common.router.manager;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.event.RequestCode;
import com.zennonix.fresh.tob.common.router.RouterPath;

public class AddressArouterManager {

    /**
     * The map screen is started for result with RequestCode.Address.MAP, so its outcome reaches
     * the passed activity's onActivityResult.
     */
    public static void openMap(Activity context){
        ARouter.getInstance().build(RouterPath.Address.MAP_ACTIVITY)
                .navigation(context,RequestCode.Address.MAP);
    }

    public static void opeAddressList(){
        ARouter.getInstance().build(RouterPath.Address.ADDRESS_LIST).navigation();
    }

    /**
     * Unlike the no-argument overload, this one sends isFromOrder and waits for a result under
     * RequestCode.Address.LIST.
     */
    public static void opeAddressList(Activity context, boolean isFromOrder){
        ARouter.getInstance().build(RouterPath.Address.ADDRESS_LIST)
                .withBoolean("isFromOrder",isFromOrder)
                .navigation(context,RequestCode.Address.LIST);
    }

}
