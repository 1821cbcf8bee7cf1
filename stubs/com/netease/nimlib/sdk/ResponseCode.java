// Stand-in for the NetEase NIM SDK's ResponseCode: result codes passed to RequestCallbackWrapper.
package com.netease.nimlib.sdk;

public class ResponseCode {
    public static final int RES_SUCCESS = 200;
    public static final int RES_EXCEPTION = 1000;
}
