/*
 * Fetches the list of heads positioned near the location saved in preferences, parsed into
 * HeadListResponse items.
 */
package com.zennonix.fresh.tob.address.mvvm.model;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.address.mvvm.model.response.HeadListResponse;
import com.zennonix.fresh.tob.common.util.SPUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SelectHeadModel extends BaseModel {
    @Inject
    public SelectHeadModel(Application application) {
        super(application);
        this.application = application;
    }

    Application application;


    public Observable<List<HeadListResponse>> getHeadList() {
        int mStoreId = (int) SPUtils.get(application, "storeId", 0);
        String latitude = (String) SPUtils.get(application, "latitude", "");
        // Longitude and latitude are read from SPUtils with an empty default, so with nothing
        // stored both are sent empty, and sign_address and timestamp are fixed values. The
        // TypeToken subclass keeps the List<HeadListResponse> element type so the JSON array
        // parses into typed items.
        return EasyHttp.get("/api/regimental/position?longitude=" + (String) SPUtils.get(application, "longitude", "") + "&latitude=" + latitude + "&sign_address=1&timestamp=1596094132664")
                .cacheKey(this.getClass().getSimpleName())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new TypeToken<List<HeadListResponse>>() {
                }.getType());
    }


}
