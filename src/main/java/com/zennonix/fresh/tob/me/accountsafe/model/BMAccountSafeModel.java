/*
 * Wraps three account-safety HTTP calls in EasyHttp, each with caching turned off, and returns the
 * raw response body as an Observable<String>. No parsing happens here; BMAccountSafeViewModel
 * reads the JSON.
 */
package com.zennonix.fresh.tob.me.accountsafe.model;

import android.app.Application;

import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observable;

public class BMAccountSafeModel extends BaseModel {

    public BMAccountSafeModel(Application application) {
        super(application);
    }


    public Observable<String> requestWXBindingInfo() {
        return EasyHttp.get("apps/linkInfo").cacheMode(CacheMode.NO_CACHE)
                .execute(String.class);
    }

    public Observable<String> requestWXUnbindingInfo() {
        return EasyHttp.post("apps/unbind").cacheMode(CacheMode.NO_CACHE)
                .execute(String.class);
    }


    public Observable<String> requestBindingWX(String code) {
        // The code becomes the last path segment, not a query or body parameter. For example, code
        // abc requests apps/bind/abc.
        return EasyHttp.post("apps/bind/" + code).cacheMode(CacheMode.NO_CACHE)
                .execute(String.class);
    }

}
