// Stand-in for RxEasyHttp's CallBackSubsciber: an Observer that hands the events to a CallBack
// (onStart, then onSuccess or onError, then onCompleted on success).
package com.zhouyou.http.subsciber;

import android.content.Context;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.observers.DisposableObserver;

public class CallBackSubsciber<T> extends DisposableObserver<T> {
    private final CallBack<T> callBack;

    public CallBackSubsciber(Context context, CallBack<T> callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onStart() {
        callBack.onStart();
    }

    @Override
    public void onNext(T t) {
        callBack.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        callBack.onError(ApiException.handle(e));
    }

    @Override
    public void onComplete() {
        callBack.onCompleted();
    }
}
