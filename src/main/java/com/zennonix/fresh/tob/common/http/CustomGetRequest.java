/*
 * GET request whose execute overloads wrap the caller's type, class or callback in proxies typed
 * with CustomApiResult. The parent then parses each response as that envelope, so its isOk rule
 * decides success before the payload of type T reaches the caller.
 */
package com.zennonix.fresh.tob.common.http;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.request.GetRequest;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;

/**
 * <p>描述：自定义的GET请求<p/>
 */
public class CustomGetRequest extends GetRequest {

    public CustomGetRequest(String url) {
        super(url);
    }

    /**
     * <b>功能描述：</b>获取Observable类型<br>
     */
    @Override
    public <T> Observable<T> execute(Type type) {
        // The empty braces make an anonymous subclass, so the generic CustomApiResult<T> type
        // stays readable at runtime despite erasure.
        return super.execute(new CallClazzProxy<CustomApiResult<T>, T>(type) {
        });
    }

    /**
     * <b>功能描述：</b>获取Observable类型<br>
     */
    @Override
    public <T> Observable<T> execute(Class<T> clazz) {
        return super.execute(new CallClazzProxy<CustomApiResult<T>, T>(clazz) {
        });
    }

    /**
     * <b>功能描述：</b>获取Disposable类型<br>
     */
    @Override
    public <T> Disposable execute(CallBack<T> callBack) {
        return super.execute(new CallBackProxy<CustomApiResult<T>, T>(callBack) {
        });
    }
}
