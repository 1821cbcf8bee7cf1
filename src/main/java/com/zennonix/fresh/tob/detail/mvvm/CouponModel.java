package com.zennonix.fresh.tob.detail.mvvm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.detail.bean.CouponBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.request.GetRequest;

import java.util.List;

import io.reactivex.Observable;

/**
 * Requests of the coupon centre: the store's coupons (or one SKU's) and claiming them.
 */
public class CouponModel extends BaseModel {

    public CouponModel(@NonNull Application application) {
        super(application);
    }

    /**
     * One page of coupons; with a skuId only the coupons that SKU can use.
     */
    public Observable<List<CouponBean>> getCoupons(String skuId, int pageNum, int pageSize) {
        GetRequest request = EasyHttp.get("querycoupons")
                .params("storeId", String.valueOf(ARouter.getInstance().navigation(ILoginService.class).getStoreId()))
                .params("pageNum", String.valueOf(pageNum))
                .params("pageSize", String.valueOf(pageSize))
                .cacheMode(CacheMode.NO_CACHE);
        if (!TextUtils.isEmpty(skuId)) {
            request.params("skuId", skuId);
        }
        return request.execute(new TypeToken<List<CouponBean>>() {
        }.getType());
    }

    /**
     * The claim result code: 1 ok, -2/-5 expired, -3 none left, -4 limit reached.
     */
    public Observable<Integer> receivecoupon(int id) {
        GetRequest request = EasyHttp.get("receivecoupon")
                .params("id", String.valueOf(id))
                .cacheMode(CacheMode.NO_CACHE);
        return request.execute(Integer.class);
    }

    /**
     * How many coupons were claimed.
     */
    public Observable<Integer> receiveallcoupon() {
        GetRequest request = EasyHttp.get("receiveallcoupon")
                .params("storeId", String.valueOf(ARouter.getInstance().navigation(ILoginService.class).getStoreId()))
                .cacheMode(CacheMode.NO_CACHE);
        return request.execute(Integer.class);
    }
}
