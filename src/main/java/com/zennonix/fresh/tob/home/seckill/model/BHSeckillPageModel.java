/*
 * Builds the two GET requests behind the seckill page, each sending the shared storedId as storeId
 * and set to CacheMode.NO_CACHE. The view model writes storedId and pageNum into this object
 * before calling, so both requests read whatever values those fields hold at call time.
 */
package com.zennonix.fresh.tob.home.seckill.model;

import android.app.Application;

import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observable;

/**
 * 秒杀 自定义模块
 */

public class BHSeckillPageModel extends BaseModel {
    public String storedId;
    /**
     * Zero-based index of the next product page; the view model resets it to 0 on every refresh
     * path and increments it after each page that is not the last.
     */
    public int pageNum;

    public BHSeckillPageModel(Application application) {
        super(application);
    }

    public Observable<BHSeckillInfoResBean> requestSeckillInfoData() {
        return EasyHttp.get("querypanicbuypic")
                .params("storeId", storedId)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(BHSeckillInfoResBean.class);
    }

    public Observable<BHSeckillProductsResBean> requestSeckillProductsData() {
        // The page size is fixed at 20 items, and pageNum is sent as text.
        return EasyHttp.get("querystorepanicbuylist")
                .params("storeId", storedId)
                .params("pageSize","20")
                .params("pageNum", String.valueOf(pageNum))
                .cacheMode(CacheMode.NO_CACHE)
                .execute(BHSeckillProductsResBean.class);
    }
}
