// Stand-in for RxEasyHttp's PutRequest: a PUT with the body of BaseBodyRequest.
package com.zhouyou.http.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class PutRequest extends BaseBodyRequest<PutRequest> {
    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder buildRequest(HttpUrl httpUrl) {
        return new Request.Builder().url(httpUrl).put(body());
    }
}
