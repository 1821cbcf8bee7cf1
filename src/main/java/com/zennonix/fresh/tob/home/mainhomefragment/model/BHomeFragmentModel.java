/*
 * Builds the home screen's network requests with EasyHttp and returns each one as an RxJava
 * Observable, so subscribing and threading are left to the caller. The home data request reads the
 * current store id from the ILoginService that ARouter provides, so that service must be available
 * when it is called. Each request uses CacheMode.NO_CACHE. Three of the four also set a cache key
 * that starts with this class's simple name.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.model;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.home.bean.StoreInfo;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PutRequest;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

public class BHomeFragmentModel extends BaseModel {
    public BHomeFragmentModel(Application application) {
        super(application);
    }

    public Observable<String> requestHomeData() {
        // The store id is read at call time, so each request carries whichever store the login
        // service reports then; String.valueOf turns it into text for the query parameter.
        ILoginService iLoginService = ARouter.getInstance().navigation(ILoginService.class);
        GetRequest getHomeDataRequest = EasyHttp.get("newappletindex");
        // Connect, read and write timeouts are all 30000, with a retryCount of 2, and the response
        // is not cached.
        getHomeDataRequest.params("storeId", String.valueOf(iLoginService.getStoreId()))
                .connectTimeout(30000).readTimeOut(30000).writeTimeOut(30000).retryCount(2)
                .cacheMode(CacheMode.NO_CACHE);
        return getHomeDataRequest.execute(String.class);
    }

    public Observable<String> requestObtainCoupon(String  couponId) {
        GetRequest getHomeDataRequest = EasyHttp.get("receivecoupon");
        // The cache key is the class name followed by the coupon id, so coupon 42 gives
        // BHomeFragmentModel42 and each coupon has its own key.
        getHomeDataRequest.params("id", couponId)
                .cacheTime(1296000)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheKey(this.getClass().getSimpleName() + couponId);
        return getHomeDataRequest.execute(String.class);
    }

    public Observable<List<StoreInfo>> getStoreList(){
        GetRequest getHomeDataRequest = EasyHttp.get("store/storeInfo");
        getHomeDataRequest.cacheMode(CacheMode.NO_CACHE)
                .cacheKey(this.getClass().getSimpleName() + "getStoreList");
        // The anonymous TypeToken subclass keeps the generic List<StoreInfo> type at runtime, so
        // execute can parse the response into StoreInfo items.
        Type type = new TypeToken<List<StoreInfo>>(){}.getType();
        return getHomeDataRequest.execute(type);
    }

    public Observable<String> updateCouponNotice() {
        // Sent as a PUT with no parameters set here; the caller only gets the raw response string.
        PutRequest updateCouponNotice = EasyHttp.put("updateCouponNoticeType");
        updateCouponNotice.cacheMode(CacheMode.NO_CACHE)
                .cacheKey(this.getClass().getSimpleName() + "updateCouponNotice");
        return updateCouponNotice.execute(String.class);
    }
}
