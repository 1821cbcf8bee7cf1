/*
 * Builds the two network calls the micro page uses, GET newappletthematic and GET receivecoupon.
 * Each returns an Observable of the raw response string, and the view model parses it. page_id
 * holds the current page id, which the view model sets and passes back in on each load.
 */
package com.zennonix.fresh.tob.home.micropage.model;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observable;

/**
 * 微页面页
 */
public class BHomeMicroPageModel extends BaseModel {

    public String page_id;

    public BHomeMicroPageModel(Application application) {
        super(application);
    }

    /**
     * 微页面数据
     */
    public Observable<String> requestMicroPageData(String pageId) {
        Log.e("1111", "请求微页面id::" + pageId);
        // The store id comes from the login service at each call, so a store switch is reflected
        // in the next request.
        ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
        return EasyHttp.get("newappletthematic")
                .params("id", pageId)
                .params("storeId", String.valueOf(loginService.getStoreId()))
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class);
    }

    /**
     * 优惠券领取
     */
    public Observable<String> requestObtainCoupon(String couponId) {
        // The cache time is 15 × 24 × 60 × 60 = 1,296,000, which is fifteen days in seconds. The
        // cache key joins this class's simple name with the coupon id, giving one key per coupon.
        return EasyHttp.get("receivecoupon")
                .params("id", couponId)
                .cacheTime(15 * 24 * 60 * 60L)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheKey(getClass().getSimpleName() + couponId)
                .execute(String.class);
    }
}
