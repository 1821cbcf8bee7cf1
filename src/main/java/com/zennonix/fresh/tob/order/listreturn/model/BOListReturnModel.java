/*
 * Builds the GET request for one page of return orders, ten rows per page and never cached. The
 * paging position is kept in the public pageNum and totalPage fields, which the view model reads
 * and moves forward.
 */
package com.zennonix.fresh.tob.order.listreturn.model;

import android.app.Application;

import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observable;

public class BOListReturnModel extends BaseModel {

    /**
     * Zero-based page index sent with the next request; the view model advances it after a page is
     * parsed.
     */
    public int pageNum = 0;
    public int totalPage = 0;

    public BOListReturnModel(Application application) {
        super(application);
    }

    //载入退单列表
    public Observable<String> requestListReturnInfo(){
        Observable<String> observable = EasyHttp.get("backorderlist")
                .params("pageNum", String.valueOf(pageNum))
                .params("pageSize", "10")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class);
        return observable;
    }


}
