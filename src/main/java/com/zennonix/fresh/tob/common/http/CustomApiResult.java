/*
 * Response envelope whose success test is a code of exactly 200, and whose message is read from
 * its own message field.
 */
package com.zennonix.fresh.tob.common.http;

import com.zhouyou.http.model.ApiResult;

/**
 * <p>描述：自定义Api结果体<p/>
 * 1.约定返回码是200就认为是成功<br>
 */
public class CustomApiResult<T> extends ApiResult<T> {
    T body;
    String message;

    /**
     * Returns this class's message field rather than the parent's message.
     */
    @Override
    public String getMsg() {
        return message;
    }

    /**
     * 重写这里就可以自定义你自己服务器返回的成功失败的code码。
     *
     * @return
     */
    @Override
    public boolean isOk() {
        return code == 200;
    }

}
