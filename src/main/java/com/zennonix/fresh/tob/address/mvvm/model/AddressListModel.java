/*
 * Fetches the list of customer addresses from customer/addresses with CacheMode.NO_CACHE.
 */
package com.zennonix.fresh.tob.address.mvvm.model;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.address.mvvm.model.response.CustomerAddress;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class AddressListModel extends BaseModel {
    @Inject
    public AddressListModel(Application application) {
        super(application);
        this.application = application;
    }

    Application application;


    /**
     * The anonymous TypeToken subclass keeps the full List<CustomerAddress> type past erasure, so
     * EasyHttp can parse the JSON array into typed elements.
     */
    public Observable<List<CustomerAddress>> getAddressList() {
        return EasyHttp.get("customer/addresses")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new TypeToken<List<CustomerAddress>>() {
                }.getType());
    }

}
