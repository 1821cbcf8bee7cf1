/*
 * Builds the Rx requests behind phone login, SMS codes, phone binding, third-party login and store
 * lookup. Login, bindPhone and getAppLoginInfo all end in handUserLoginInof. That method records
 * the customer id and type, re-registers push and stores any returned token. It then either chains
 * into the customer detail request or fails with a ServerException carrying the login state. A
 * third-party response without a linked account hands its token to
 * UserArouterManager.UserBindPhone instead of logging in.
 */
package com.zennonix.fresh.tob.user.login;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.example.lib_push.PushManager;
import com.google.gson.reflect.TypeToken;
import com.zennonix.fresh.base.BaseApplication;
import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.common.contract.AppLoginInfo;
import com.zennonix.fresh.tob.common.contract.StoreInfoBean;
import com.zennonix.fresh.tob.common.http.CustomApiResult;
import com.zennonix.fresh.tob.common.http.HttpManager;
import com.zennonix.fresh.tob.common.router.manager.UserArouterManager;
import com.zennonix.fresh.tob.common.services.IAppInfoService;
import com.zennonix.fresh.tob.common.util.log.KLog;
import com.zennonix.fresh.tob.user.UserManager;
import com.zennonix.fresh.tob.user.bean.AppLogin;
import com.zennonix.fresh.tob.user.bean.UserDetailResponse;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ServerException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * user login
 */

public class UserLoginModel extends BaseModel {


    public UserLoginModel(Application application) {
        super(application);
    }

    /**
     * 检测该手机号是否是会员
     *
     * @param mobile 手机号
     */
    public Observable<String> checkMember(String mobile) {
        // An invalid number short-circuits to a single empty string with no request, so callers
        // see "" rather than an error.
        if (!RegexUtils.isMobileSimple(mobile)) {
            return Observable.just("");
        }
        String path = "/loginforminiprogram/exist/" + mobile;
        KLog.v("UserLoginModel", "checkMember-Url:" + path);
        String cacheKey = EncryptUtils.encryptMD5ToString("checkMember" + path + mobile);
        // The number is sent twice, once in the path and once as the mobile query parameter.
        return HttpManager.get(path)
                .params("mobile", mobile)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheTime(60L)
                .cacheKey(cacheKey)
                .execute(String.class);

    }

    public Observable<String> sendSms(String mobile) {
        String path = "loginforminiprogram/sendmobilecode/" + mobile;

        String cacheKey = EncryptUtils.encryptMD5ToString("sendSms" + path + mobile);
        KLog.v("UserLoginModel", "sendSms-Url:" + path);
        return HttpManager.get(path)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheTime(3600L)
                .cacheKey(cacheKey)
                .execute(CustomApiResult.class)
                .map(new Function<CustomApiResult, String>() {
                    @Override
                    public String apply(CustomApiResult result) throws Exception {
                        // Code 1 is the only success and becomes "1". Any other code errors with
                        // the server's message, or with the fixed fallback text when that message
                        // is empty; for example, code 0 with an empty msg yields
                        // ServerException(0, fallback).
                        int code = result.getCode();
                        if (result.getCode() == 1) {
                            return "1";
                        }
                        if (!TextUtils.isEmpty(result.getMsg())) {
                            throw new ServerException(code, result.getMsg());
                        }
                        throw new ServerException(code, "验证码发送失败");

                    }
                });
    }

    /**
     * 执行登陆或者注册
     *
     * @param mobile 手机号
     * @param code   验证码
     */
    public Observable<UserDetailResponse> login(String mobile, String code) {
        // When an IAppInfoService is registered with ARouter and returns login info for this
        // number and code, the server call is skipped and that info goes straight to
        // handUserLoginInof.
        IAppInfoService iAppInfoService = ARouter.getInstance().navigation(IAppInfoService.class);
        if (iAppInfoService != null) {
            AppLoginInfo appLoginInfo = iAppInfoService.getAppLoginInfo(mobile, code);
            if (appLoginInfo != null) {
                // Wrapping the call in just(1).flatMap delays handUserLoginInof, and its token and
                // push side effects, until subscription instead of running them during this call.
                return Observable.just(1)
                        .flatMap(new Function<Integer, ObservableSource<UserDetailResponse>>() {
                            @Override
                            public ObservableSource<UserDetailResponse> apply(Integer integer) throws Exception {
                               return handUserLoginInof(appLoginInfo);
                            }
                        });
            }
        }
        String cacheKey = EncryptUtils.encryptMD5ToString("loginapps/login" + mobile + code);
        KLog.v("UserLoginModel", "sendSms-Url:" + "apps/login");
        JSONObject params = new JSONObject();
        try {
            params.put("code", code);
            params.put("mobile", mobile);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The code and mobile travel as a raw application/json body rather than as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());

        return HttpManager.post("apps/login")
                .requestBody(requestBody)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheTime(60L)
                .cacheKey(cacheKey)
                .execute(AppLogin.class)
                .flatMap(new Function<AppLogin, ObservableSource<UserDetailResponse>>() {
                    @Override
                    public ObservableSource<UserDetailResponse> apply(AppLogin loginResponse) throws Exception {

                        if (loginResponse != null && loginResponse.getBody() != null) {
                            AppLoginInfo appLoginInfo = loginResponse.getBody();
                            // handUserLoginInof branches on getState, so the server's status is
                            // copied into state first; without this the branch would see whatever
                            // state held before.
                            appLoginInfo.setState(appLoginInfo.getStatus());
                            return handUserLoginInof(appLoginInfo);
                        }
                        // A missing response or body becomes error -1 instead of reaching
                        // handUserLoginInof with null.
                        throw new ServerException(-1, "用户登录失败");
                    }
                });
    }

    public Observable<UserDetailResponse> getUserDetail(String token) {
        // The given token is stored through UserManager before the detail request is built; this
        // method does not attach it to the request itself.
        UserManager.updateToken(token);
        return HttpManager.get("customer/b2b/detail")
                .cacheMode(CacheMode.NO_CACHE)
                .cacheTime(60L)
                .execute(UserDetailResponse.class);
    }

    /**
     * 绑定手机号
     *
     * @param token  微信登录的授权凭证
     * @param mobile 手机号
     * @param code   验证码
     */
    public Observable<UserDetailResponse> bindPhone(String token, String mobile, String code) {
        // Same request as login plus loginType "1" and a Bearer authorization header made from the
        // third-party token. The cache key matches login's for the same number and code.
        String cacheKey = EncryptUtils.encryptMD5ToString("loginapps/login" + mobile + code);
        KLog.v("UserLoginModel", "sendSms-Url:" + "apps/login");
        JSONObject params = new JSONObject();
        try {
            params.put("code", code);
            params.put("mobile", mobile);
            params.put("loginType", "1");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params.toString());

        return HttpManager.post("apps/login")
                .requestBody(requestBody)
                .cacheMode(CacheMode.NO_CACHE)
                .headers("authorization", "Bearer " + token)
                .cacheTime(60L)
                .cacheKey(cacheKey)
                .execute(AppLogin.class)
                .flatMap(new Function<AppLogin, ObservableSource<UserDetailResponse>>() {
                    @Override
                    public ObservableSource<UserDetailResponse> apply(AppLogin loginResponse) throws Exception {

                        if (loginResponse != null && loginResponse.getBody() != null) {
                            AppLoginInfo appLoginInfo = loginResponse.getBody();
                            appLoginInfo.setState(appLoginInfo.getStatus());
                            return handUserLoginInof(appLoginInfo);
                        }
                        // On failure the server's message is preferred over the fixed text; both
                        // cases use code -1.
                        if (loginResponse != null && !TextUtils.isEmpty(loginResponse.getMessage())) {
                            throw new ServerException(-1, loginResponse.getMessage());

                        }
                        throw new ServerException(-1, "手机号绑定失败");
                    }
                });
    }
   

    /**
     * 第三方登录
     *
     * @param code 第三方登录code
     */
    public Observable<UserDetailResponse> getAppLoginInfo(String code) {
        String cacheKey = EncryptUtils.encryptMD5ToString("loginUnionIdapps/getAppLoginInfo" + code);
        KLog.v("UserLoginModel", "sendSms-Url:" + "apps/getAppLoginInfo");
        return HttpManager.get("apps/getAppLoginInfo")
                .params("code", code)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheTime(60L)
                .cacheKey(cacheKey)
                .execute(AppLoginInfo.class)
                .flatMap(new Function<AppLoginInfo, ObservableSource<UserDetailResponse>>() {
                    @Override
                    public ObservableSource<UserDetailResponse> apply(AppLoginInfo appLoginInfo) throws Exception {
                        // A response not linked to an account never logs in. With a token, it
                        // passes that token to UserArouterManager.UserBindPhone and errors with
                        // code 7; without one, it also errors with code 7. Subscribers can only
                        // tell the two apart by message, and a linked response goes on to
                        // handUserLoginInof.
                        if (appLoginInfo != null && !appLoginInfo.isLink()) {
                            if (!TextUtils.isEmpty(appLoginInfo.getToken())) {
                                UserArouterManager.UserBindPhone(appLoginInfo.getToken());
                                throw new ServerException(7, "请先绑定用户");
                            }
                            throw new ServerException(7, "微信登录失败");
                        }
                        return handUserLoginInof(appLoginInfo);
                    }
                });
    }

    private ObservableSource<UserDetailResponse> handUserLoginInof(AppLoginInfo appLoginInfo) throws Exception {
        // These side effects run before any state check: the customer id is saved and push is
        // unbound, then registered again, even when the login then fails.
        UserManager.setCustomerId(appLoginInfo.getCustomerId());
        PushManager pushManager = PushManager.getInstance(BaseApplication.getInstance().getApplicationContext());
        pushManager.unBindPush();
        pushManager.register();
        int status = 7;
        if (appLoginInfo != null) {
            // The final error uses this state as its code, so callers can branch on the server's
            // login state.
            status = appLoginInfo.getState();
            UserManager.updateInside(appLoginInfo.getCustomerType());
            // Customer types "2" and "3" always go on to the detail request, whatever their state;
            // the stored token is replaced only when a non-empty one came back.
            if ("2".equals(appLoginInfo.getCustomerType())
                    || "3".equals(appLoginInfo.getCustomerType())) {
                if (!TextUtils.isEmpty(appLoginInfo.getToken())) {

                    UserManager.updateToken(appLoginInfo.getToken());
                }
                return HttpManager.get("customer/b2b/detail")
                        .cacheMode(CacheMode.NO_CACHE)
                        .cacheTime(60L)
                        .execute(UserDetailResponse.class);
            } else {
                // Any other type also stores a non-empty token but reaches the detail request only
                // when state is 1. For example, type "1" with state 0 keeps the new token and then
                // fails with ServerException(0, ...).
                if (!TextUtils.isEmpty(appLoginInfo.getToken())) {

                    UserManager.updateToken(appLoginInfo.getToken());
                }

                //重新刷新用户信息
                if (status == 1) {
                    return HttpManager.get("customer/b2b/detail")
                            .cacheMode(CacheMode.NO_CACHE)
                            .cacheTime(60L)
                            .execute(UserDetailResponse.class);
                }
            }
        }
        // Reached by any type other than "2" or "3" whose state is not 1.
        throw new ServerException(status, "用户登录失败");
    }

    /**
     * 获取店铺信息
     */
    public Observable<List<StoreInfoBean>> getStoreInfo() {

        // Uses EasyHttp directly rather than HttpManager. The anonymous TypeToken keeps the
        // List<StoreInfoBean> element type, so the JSON array is parsed into beans rather than
        // generic maps.
        return EasyHttp.get("store/storeInfo")
                .cacheMode(CacheMode.NO_CACHE)
                .cacheKey(getClass().getSimpleName() + "getStoreList")
                .execute(new TypeToken<List<StoreInfoBean>>() {
                }.getType());
    }

}
