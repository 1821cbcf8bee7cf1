/*
 * Offered through ARouter under the home provider path; checkPopup fetches coupon notices without
 * cache and, if the list has entries, posts the whole bean on the "home_coupon" LiveEventBus
 * channel for the home screen to show.
 */
package com.zennonix.fresh.tob.home.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.provider.IHomeProvider;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.home.bean.NoticeCouponBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

/**
 * 首页对外服务：检查是否有发放给用户的优惠券，有则交给首页弹出领券通知（"home_coupon"）。
 */
@Route(path = RouterPath.Home.PROVIDER)
public class HomeProvider implements IHomeProvider {

    /**
     * Nothing to set up; ARouter calls this when it first creates the provider.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void checkPopup() {
        EasyHttp.get("queryCouponNotice")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(NoticeCouponBean.class)
                .subscribe(new ErrorHandleSubscriber<NoticeCouponBean>() {
                    @Override
                    public void onSuccessful(NoticeCouponBean bean) {
                        // A null bean, a null body or an empty list posts nothing, so no popup is
                        // requested.
                        if (bean != null && bean.getBody() != null && bean.getBody().size() > 0) {
                            LiveEventBus.get("home_coupon").post(bean);
                        }
                    }

                    // Errors are dropped here, so a failed request just shows no popup.
                    @Override
                    public void onFail(Throwable t) {
                    }
                });
    }
}
