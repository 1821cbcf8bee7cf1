// Stand-in for RxEasyHttp's PostRequest: a POST with the body of BaseBodyRequest.
package com.zhouyou.http.request;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class PostRequest extends BaseBodyRequest<PostRequest> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder buildRequest(HttpUrl httpUrl) {
        return new Request.Builder().url(httpUrl).post(body());
    }
}
