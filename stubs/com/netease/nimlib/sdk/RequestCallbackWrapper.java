// Stand-in for the NetEase NIM SDK's RequestCallbackWrapper: one callback with the result code.
package com.netease.nimlib.sdk;

public abstract class RequestCallbackWrapper<T> {

    public abstract void onResult(int code, T result, Throwable exception);
}
