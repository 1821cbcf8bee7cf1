// Stand-in for RxEasyHttp's ServerException: an envelope whose code is not ok (or a caller's own failure).
package com.zhouyou.http.exception;

public class ServerException extends RuntimeException {
    private final int errCode;

    public ServerException(int errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
