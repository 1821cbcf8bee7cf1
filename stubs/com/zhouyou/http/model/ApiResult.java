// Stand-in for RxEasyHttp's ApiResult: the server's envelope {code, msg|message, data}; ok when code is 200.
package com.zhouyou.http.model;

public class ApiResult<T> {
    protected int code;
    protected String msg;
    protected T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return code == 200;
    }
}
