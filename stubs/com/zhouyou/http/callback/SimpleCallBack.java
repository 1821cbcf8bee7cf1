// Stand-in for RxEasyHttp's SimpleCallBack: a CallBack with no-op onStart and onCompleted.
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
