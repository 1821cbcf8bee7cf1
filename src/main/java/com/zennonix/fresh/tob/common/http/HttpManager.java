/*
 * Static factories that start GET or POST calls with the custom request types, so execute parses
 * responses as CustomApiResult.
 */
package com.zennonix.fresh.tob.common.http;

/**
 * <p>描述：网络工具类<p/>
 * 1.获取GET请求<br>
 * 2.获取POST请求<br>
 * <p>
 */
public class HttpManager {
    /**
     * <b>功能描述：</b>获取get请求<br>
     */
    public static CustomGetRequest get(String url) {
        return new CustomGetRequest(url);
    }

    /**
     * <b>功能描述：</b>获取post请求<br>
     */
    public static CustomPostRequest post(String url) {
        return new CustomPostRequest(url);
    }

}
