// Stand-in for RxEasyHttp's CallClazzProxy: carries the result type; the envelope class (an ApiResult
// subclass) is the first type argument of the caller's anonymous subclass, e.g. new CallClazzProxy<CustomApiResult<T>, T>(type) {}.
package com.zhouyou.http.callback;

import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.Type;

public class CallClazzProxy<R extends ApiResult<T>, T> {
    private final Type type;

    public CallClazzProxy(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
