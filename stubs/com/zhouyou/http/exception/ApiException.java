// Stand-in for RxEasyHttp's ApiException: any failure of a request, with a code. An HTTP error keeps its
// status as code and the retrofit2.HttpException (with the buffered error body) as cause; an IO failure
// is a network error.
package com.zhouyou.http.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

public class ApiException extends Exception {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;

    private final int code;

    public ApiException(Throwable cause, int code) {
        super(cause.getMessage(), cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public boolean checkisNetError() {
        return getCause() instanceof IOException;
    }

    public static ApiException handle(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            return new ApiException(e, ((HttpException) e).code());
        }
        if (e instanceof ServerException) {
            return new ApiException(e, ((ServerException) e).getErrCode());
        }
        if (e instanceof IOException) {
            return new ApiException(e, NETWORK_ERROR);
        }
        if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            return new ApiException(e, PARSE_ERROR);
        }
        return new ApiException(e, UNKNOWN);
    }
}
