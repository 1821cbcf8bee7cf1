// Stand-in for RxEasyHttp's BaseRequest: the fluent settings shared by all requests and the execution.
// The request runs through OkHttp on RxJava's io scheduler and is observed on the Android main thread.
// execute(String.class) hands back the raw body; any other type is read from the envelope's data, which
// fails with ServerException when not ok.
// A non-2xx answer fails with ApiException(status, cause retrofit2.HttpException with the buffered error body).
package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.exception.ServerException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.subsciber.CallBackSubsciber;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {
    private static final Gson GSON = new Gson();

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String cacheKey;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;
    private long connectTimeout;
    private long readTimeOut;
    private long writeTimeOut;
    /**
     * Starts at zero here, so an IO failure is not retried unless retryCount is set, and request()
     * retries at once; RxEasyHttp starts each request from the global retry count, three by
     * default, and waits between tries.
     */
    private int retryCount;

    public BaseRequest(String url) {
        this.url = url;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(Map<String, String> map) {
        params.putAll(map);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** In seconds. */
    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return (R) this;
    }

    /** In milliseconds. */
    public R connectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return (R) this;
    }

    public R readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return (R) this;
    }

    public R writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return (R) this;
    }

    /** Extra tries after an IO failure. */
    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    /** The OkHttp request builder for the resolved URL (method, query or body). */
    protected abstract Request.Builder buildRequest(HttpUrl httpUrl);

    public <T> Observable<T> execute(Class<T> clazz) {
        return execute(new CallClazzProxy<ApiResult<T>, T>(clazz) {
        });
    }

    public <T> Observable<T> execute(Type type) {
        return execute(new CallClazzProxy<ApiResult<T>, T>(type) {
        });
    }

    public <T> Disposable execute(CallBack<T> callBack) {
        return execute(new CallBackProxy<ApiResult<T>, T>(callBack) {
        });
    }

    protected <T> Observable<T> execute(CallClazzProxy<? extends ApiResult<T>, T> proxy) {
        return request(proxy.getType(), envelopeOf(proxy));
    }

    protected <T> Disposable execute(CallBackProxy<? extends ApiResult<T>, T> proxy) {
        Observable<T> observable = request(proxy.getType(), envelopeOf(proxy));
        return observable.subscribeWith(new CallBackSubsciber<>(EasyHttp.getContext(), proxy.getCallBack()));
    }

    /** The raw class of the first type argument of the proxy's (anonymous) class, e.g. CustomApiResult. */
    private static Class<?> envelopeOf(Object proxy) {
        Type type = ((ParameterizedType) proxy.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
    }

    private <T> Observable<T> request(Type type, Class<?> envelope) {
        return Observable.fromCallable(() -> this.<T>call(type, envelope))
                .retry(retryCount, e -> e instanceof IOException)
                .onErrorResumeNext((Throwable e) -> Observable.error(e instanceof ServerException ? e : ApiException.handle(e)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private <T> T call(Type type, Class<?> envelope) throws Exception {
        String key = cacheKey != null ? cacheKey : url + params;
        // FIRSTCACHE reads the in-memory map of EasyHttp, which is lost when the process ends;
        // RxEasyHttp keeps these entries in a disk cache.
        String body = cacheMode == CacheMode.FIRSTCACHE ? EasyHttp.getCache(key, cacheTime) : null;
        boolean cached = body != null;
        if (!cached) {
            body = fetch();
        }
        T result = parse(body, type, envelope);
        if (!cached && cacheMode == CacheMode.FIRSTCACHE) {
            EasyHttp.putCache(key, body);
        }
        return result;
    }

    private String fetch() throws IOException {
        OkHttpClient client = EasyHttp.getInstance().getOkHttpClient();
        // A timeout left at zero keeps the shared client's value, which here is OkHttp's own
        // ten-second default; RxEasyHttp sets its client to sixty seconds unless configured
        // otherwise.
        if (connectTimeout > 0 || readTimeOut > 0 || writeTimeOut > 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (connectTimeout > 0) {
                builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            }
            if (readTimeOut > 0) {
                builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            }
            if (writeTimeOut > 0) {
                builder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            }
            client = builder.build();
        }
        Request.Builder request = buildRequest(EasyHttp.getInstance().resolve(url));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        try (Response response = client.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful()) {
                ResponseBody errorBody = ResponseBody.create(body.contentType(), body.bytes());
                throw new HttpException(retrofit2.Response.error(errorBody, response));
            }
            return body.string();
        }
    }

    private static <T> T parse(String body, Type type, Class<?> envelope) {
        if (type == String.class) {
            return (T) body;
        }
        JsonObject json = JsonParser.parseString(body).getAsJsonObject();
        ApiResult<T> result = GSON.fromJson(json, TypeToken.getParameterized(envelope, type).getType());
        JsonElement message = json.get("message");
        if (result.getMsg() == null && message != null && message.isJsonPrimitive()) {
            result.setMsg(message.getAsString());
        }
        if (!result.isOk()) {
            throw new ServerException(result.getCode(), result.getMsg());
        }
        return result.getData();
    }
}
