/*
 * Searches for stores near the location saved in preferences, filtered by a keyword, and parses
 * the reply into MallListResponse.
 */
package com.zennonix.fresh.tob.address.mvvm.model;

import android.app.Application;
import android.net.Uri;

import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.address.mvvm.model.response.MallListResponse;
import com.zennonix.fresh.tob.common.util.SPUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MallListModel extends BaseModel {
    @Inject
    public MallListModel(Application application) {
        super(application);
        this.application = application;
    }

    Application application;


    public Observable<MallListResponse> searchMallList(String keyword) {
        // Latitude and longitude come from SPUtils with an empty default, so with nothing stored
        // both parameters are sent empty. The keyword is percent-encoded with Uri.encode so that
        // spaces, & or non-ASCII text cannot break the query string, while api_version and
        // timestamp are fixed.
        return EasyHttp.get("/api/store/nearby?latitude=" + (String) SPUtils.get(application, "latitude", "") + "&longitude=" + (String) SPUtils.get(application, "longitude", "") + "&keyword=" + Uri.encode(keyword) + "&api_version=2.0&timestamp=1596094226487")
                .cacheKey(this.getClass().getSimpleName())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(MallListResponse.class);
    }


}
