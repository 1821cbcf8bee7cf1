/*
 * OkHttp interceptor that copies each outgoing request before sending it on. When ARouter returns
 * a login service that reports a logged-in user, it adds an authorization header of Bearer plus
 * the token; otherwise the request goes unchanged.
 */
package com.zennonix.fresh.tob.common.interceptor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.services.ILoginService;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 头部全局参数拦截器
 */
public class HttpParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
        Request.Builder builder = chain.request().newBuilder();
        if(loginService!=null){
            if(loginService.isLogin()){
                builder.addHeader("authorization","Bearer "+loginService.getToken());
            }
        }
        return chain.proceed(builder.build());
    }
}
