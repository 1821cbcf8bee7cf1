// Stand-in for RxEasyHttp's EasyHttp: the entry point. Holds the application, the base URL, the OkHttp
// client (with the interceptors added at start) and the in-memory response cache, and makes requests.
package com.zhouyou.http;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();
    private static final Map<String, Object[]> CACHE = new ConcurrentHashMap<>();
    private static Application context;

    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private OkHttpClient client;
    private HttpUrl baseUrl;
    private String debugTag;

    private EasyHttp() {
        builder.addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            if (debugTag != null) {
                Log.d(debugTag, chain.request().method() + " " + chain.request().url() + " -> " + response.code());
            }
            return response;
        });
    }

    public static void init(Application app) {
        context = app;
    }

    public static Context getContext() {
        return context;
    }

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    public EasyHttp setBaseUrl(String url) {
        baseUrl = HttpUrl.get(url);
        return this;
    }

    public synchronized EasyHttp addInterceptor(Interceptor interceptor) {
        builder.addInterceptor(interceptor);
        client = null;
        return this;
    }

    public EasyHttp debug(String tag, boolean isPrintException) {
        debugTag = isPrintException ? tag : null;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = builder.build();
        }
        return client;
    }

    /** Relative URLs resolve against the base URL; absolute ones are used as they are. */
    public HttpUrl resolve(String url) {
        HttpUrl resolved = baseUrl == null ? HttpUrl.parse(url) : baseUrl.resolve(url);
        if (resolved == null) {
            throw new IllegalArgumentException("Cannot resolve URL: " + url);
        }
        return resolved;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }

    /** The cached body for key, or null when there is none or it is older than cacheTime seconds (cacheTime <= 0: no limit). */
    public static String getCache(String key, long cacheTime) {
        Object[] entry = CACHE.get(key);
        if (entry == null || cacheTime > 0 && System.currentTimeMillis() - (Long) entry[0] > cacheTime * 1000) {
            return null;
        }
        return (String) entry[1];
    }

    public static void putCache(String key, String body) {
        CACHE.put(key, new Object[]{System.currentTimeMillis(), body});
    }

    public static void clearCache() {
        CACHE.clear();
    }
}
