// Stand-in for RxEasyHttp's CallBackProxy: carries the CallBack; the result type is the CallBack's type
// argument and the envelope class the first type argument of the caller's anonymous subclass.
package com.zhouyou.http.callback;

import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class CallBackProxy<R extends ApiResult<T>, T> {
    private final CallBack<T> callBack;

    public CallBackProxy(CallBack<T> callBack) {
        this.callBack = callBack;
    }

    public CallBack<T> getCallBack() {
        return callBack;
    }

    public Type getType() {
        Type type = callBack.getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }
}
