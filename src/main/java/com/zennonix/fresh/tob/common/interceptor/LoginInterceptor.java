/*
 * ARouter interceptor that guards routes whose extra is 2. If the login service reports no user,
 * it opens the login page and interrupts the original navigation. Otherwise it adds an
 * is_login_extra string to the postcard and lets the route continue. Routes with any other extra
 * pass through untouched.
 */
package com.zennonix.fresh.tob.common.interceptor;

import com.alibaba.android.arouter.facade.annotation.Interceptor;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.router.manager.UserArouterManager;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.util.log.KLog;

/**
 * 登录拦截器
 */
@Interceptor(priority = 1)
public class LoginInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {

        //  postcard路由重定向前的中转站

        // 需要登录的路由（extra为2），未登录时跳转登录并中断路由
        postcard.setTimeout(2); //设置超时时间
       if(postcard.getExtra() == 2){
           ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
           // The service is looked up on every guarded navigation, so it reflects the current
           // login state.
           if (!loginService.isLogin()){
               UserArouterManager.UserLogin();
               // Interrupting stops the requested route, leaving only the login page opened just
               // above.
               callback.onInterrupt(null);
           } else {
               postcard.withString("is_login_extra","登录了!");
               callback.onContinue(postcard);  // 完成
           }
       } else {
           // Every route that needs no login must still call onContinue, or the navigation never
           // proceeds.
           callback.onContinue(postcard);
       }
    }

    @Override
    public void init(Context context) {
        // 拦截器的初始化，会在sdk初始化的时候调用该方法，仅会调用一次
        KLog.d("登录拦截器被初始化了");
    }

}
