// Stand-in for RxEasyHttp's CallBack: the callbacks of one request; the result type is read from the
// type argument of the caller's (anonymous) subclass.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class CallBack<T> {
    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
