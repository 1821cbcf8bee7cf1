/*
 * Opens login, phone binding and customer registration screens through ARouter; one login variant
 * also clears the current task.
 */
package com.zennonix.fresh.tob.common.router.manager;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.router.RouterPath;

public class UserArouterManager {

    public static void UserLogin(){
        ARouter.getInstance().build(RouterPath.User.LOGIN_ACTIVITY)
                .navigation();
    }

    public static void UserClearTaskLogin(){
        // NEW_TASK together with CLEAR_TASK finishes every activity in the task before login
        // starts, so Back cannot return to earlier screens; isLoginOut is sent as true.
        ARouter.getInstance().build(RouterPath.User.LOGIN_ACTIVITY)
                .withFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK)
                .withBoolean("isLoginOut",true)
                .navigation();
    }

    public static void UserBindPhone(String wx_token){
        // The WeChat token travels as a string under wx_token to the phone-binding screen.
        ARouter.getInstance().build(RouterPath.User.LOGIN_BIND_PHONE)
                .withString("wx_token",wx_token)
                .navigation();
    }

    //openCustomer
    public static void openCustomer(){
        ARouter.getInstance().build(RouterPath.User.CUSTOMER_REGIST)
                .navigation();
    }

    //openCustomerDetail
    public static void openCustomerDetail(){
        ARouter.getInstance().build(RouterPath.User.CUSTOMER_REGIST_STATUS)
                .navigation();
    }


}
