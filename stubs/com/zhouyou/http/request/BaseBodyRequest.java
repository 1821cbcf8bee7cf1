// Stand-in for RxEasyHttp's BaseBodyRequest: a request with a body. The body is the one given to
// requestBody(..); else multipart when files or byte arrays were added; else the params as a form.
package com.zhouyou.http.request;

import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.FormBody;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class BaseBodyRequest<R extends BaseBodyRequest<R>> extends BaseRequest<R> {
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final List<MultipartBody.Part> parts = new ArrayList<>();
    private RequestBody requestBody;

    public BaseBodyRequest(String url) {
        super(url);
    }

    public R requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return (R) this;
    }

    /**
     * The callBack argument is ignored, so no upload progress is ever reported; RxEasyHttp wraps
     * the part's body so that it reports the bytes written.
     */
    public R params(String key, File file, ProgressResponseCallBack callBack) {
        parts.add(MultipartBody.Part.createFormData(key, file.getName(), RequestBody.create(OCTET_STREAM, file)));
        return (R) this;
    }

    public R params(String key, byte[] bytes, String fileName, ProgressResponseCallBack callBack) {
        parts.add(MultipartBody.Part.createFormData(key, fileName, RequestBody.create(OCTET_STREAM, bytes)));
        return (R) this;
    }

    protected RequestBody body() {
        if (requestBody != null) {
            return requestBody;
        }
        if (!parts.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.addFormDataPart(param.getKey(), param.getValue());
            }
            for (MultipartBody.Part part : parts) {
                builder.addPart(part);
            }
            return builder.build();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.add(param.getKey(), param.getValue());
        }
        return builder.build();
    }
}
