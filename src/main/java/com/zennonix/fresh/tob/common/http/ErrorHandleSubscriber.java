/*
 * Observer base class that hands each emitted value to onSuccessful and calls onFinish on
 * completion. Errors become either a numeric code with a message, or a raw failure. A 401
 * ApiException caused by a retrofit HttpException has its error body parsed as ErrorCode JSON. The
 * server code string is mapped to a HttpStatus constant, which may log the user out and, when
 * isJump is true, open the login, customer detail or customer page before onErrorCode is called.
 * Other errors go to onErrorCode if they are a ServerException, otherwise to onFail.
 */
package com.zennonix.fresh.tob.common.http;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zennonix.fresh.tob.common.router.manager.UserArouterManager;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.exception.ServerException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * 异常处理的订阅者
 *
 * @param <T>
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    //异常后是否需要跳转
    boolean isJump = true;
    public ErrorHandleSubscriber() {
    }

    /**
     * Passing false keeps the logout handling but suppresses every page navigation.
     */
    public ErrorHandleSubscriber(boolean isJump) {
        this.isJump = isJump;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {

        onSuccessful(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof ApiException && ((ApiException) e).getCode() == 401) {
            if (e.getCause() != null && e.getCause() instanceof HttpException) {
                HttpException httpException = (HttpException) e.getCause();
                ResponseBody body = httpException.response().errorBody();
                if (body != null) {
                    try {
                        // The body stream can be read only once, so the string is kept for both
                        // parsing and the log line.
                        String bodyStr = body.string();
                        Gson gson = new Gson();
                        ErrorCode err = gson.fromJson(bodyStr,ErrorCode.class);
                        ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
                        // Server codes not listed below keep 8, which equals
                        // HttpStatus.ERROR_OTHER.
                        int errorCode = 8;
                        switch (err.getData().getCode()){
                            case "R-00005":errorCode = HttpStatus.ERROR_EXAMINE;break;
                            case "R-00006":errorCode = HttpStatus.ERROR_CUSTOMER_APPLY;break;
                            case "R-00002":errorCode = HttpStatus.ERROR_UNAUTHOROZED;break;
                            // R-00007 and R-00008 both map to ERROR_FORBID.
                            case "R-00007":
                            case "R-00008":errorCode = HttpStatus.ERROR_FORBID;break;
                        }
                        // Unauthorized and forbidden both end the session and optionally route to
                        // login; examine and apply only navigate.
                        switch (errorCode){
                            case HttpStatus.ERROR_UNAUTHOROZED:
                                if(loginService!=null){
                                    loginService.logOut();
                                }
                                if(isJump) {
                                    UserArouterManager.UserLogin();
                                }
                                break;
                            case HttpStatus.ERROR_FORBID:
                                if(loginService!=null){
                                    loginService.logOut();
                                }
                                if(isJump) {
                                    UserArouterManager.UserLogin();
                                }
                                break;
                            case HttpStatus.ERROR_EXAMINE:
                                if(isJump) {
                                    UserArouterManager.openCustomerDetail();
                                }
                                break;
                            case HttpStatus.ERROR_CUSTOMER_APPLY:
                                if(isJump) {
                                    UserArouterManager.openCustomer();
                                }
                                break;
                        }
                        Log.i("onError",bodyStr);
                        onErrorCode(errorCode,err.getData().getMessage());
                        // Returning here keeps a handled 401 from also reaching the generic
                        // handling below.
                        return;
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
        if (e != null && e instanceof ServerException) {
            onErrorCode(((ServerException) e).getErrCode(), e.getMessage());
        } else {
            onFail(e);
        }
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    /**
     * Does nothing by default; subclasses override it to react to the mapped codes.
     */
    public void onErrorCode(int errorCode,String msg){
    }
    /**
     * 成功后的方法回调
     *
     * @param t
     */
    public abstract void onSuccessful(T t);

    /**
     * 失败后的方法回调
     *
     * @param t
     */
    public abstract void onFail(Throwable t);

    /**
     * Runs only after normal completion; an error ends the stream without calling it.
     */
    public void onFinish(){

    }
}
