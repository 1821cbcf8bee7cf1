/*
 * Wraps the two network calls of the settings screen through EasyHttp. logout returns an uncached
 * Observable for a PUT to apps/logout and leaves subscribing to the caller, while unBindPushData
 * posts the push registration id and machine id to the unbinding endpoint and subscribes itself,
 * ignoring every callback including errors.
 */
package com.zennonix.fresh.tob.me.activity;

import android.app.Application;

import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.me.bean.AppLogout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * @description 设置列表
 */
public class SetingListModel extends BaseModel {

    public SetingListModel(Application application) {
        super(application);
    }

    /**
     * Nothing is sent until the returned Observable is subscribed; the view model does that
     * through getApiRequest.
     */
    public Observable<AppLogout> logout(){
        return EasyHttp.put("apps/logout")
                .cacheMode(CacheMode.NO_CACHE)
                .cacheTime(60L)
                .execute(AppLogout.class);
    }

    /**
     * Fire-and-forget: the caller gets neither result nor failure.
     */
    public void unBindPushData(String rid, String mid){
        Map<String, String> params = new WeakHashMap<>();
        // regId and machineId are the parameter names the endpoint receives.
        params.put("regId", rid);
        params.put("machineId", mid);
        EasyHttp.post("CustomerPhoneInfo/unBundlingUserPhone")
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheKey(this.getClass().getSimpleName() +"unBundlingUserPhone")
                .cacheTime(3600L)
                .execute(String.class)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
