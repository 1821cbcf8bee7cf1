/*
 * Implements the address provider registered with ARouter under RouterPath.Address.PROVIDER. It
 * keeps the chosen regimental, store, distance and coordinate values in key-value storage through
 * SPUtils. Each getter reads its own key with a default of 0 for ints and an empty string for
 * strings, and each setter writes that key back. setStoreId also broadcasts a store-changed
 * AddressEvent on EventBus. getAddress runs a one-shot Tencent location fix and posts the result
 * as an AddressEvent that carries the caller's event ID.
 */
package com.zennonix.fresh.tob.address.provider;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zennonix.fresh.tob.address.utils.TencentLocationOnceHelper;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.address.AddressEvent;
import com.zennonix.fresh.tob.common.provider.IAddressProvider;
import com.zennonix.fresh.tob.common.util.SPUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.zennonix.fresh.tob.common.router.RouterPath;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = RouterPath.Address.PROVIDER)
public class AddressProvider implements IAddressProvider {

    public AddressProvider() {
    }

    @Override
    public void init(Context context) {

    }


    @Override
    public int getRegimentalId(Context context) {
        // The cast unboxes the stored object as an Integer, so the key must have been written as
        // an int, as setRegimentalId does. Nothing stored gives 0.
        return (int) SPUtils.get(context, "regimental_id",0);
    }

    @Override
    public void setRegimentalId(Context context, int regimentalId) {
        SPUtils.put(context, "regimental_id",regimentalId);
    }

    @Override
    public String getRegimentalName(Context context) {
        return (String) SPUtils.get(context, "regimental_name","");
    }

    @Override
    public void setRegimentalName(Context context, String regimentalName) {
        SPUtils.put(context, "regimental_name",regimentalName);
    }

    @Override
    public String getRegimentalAddress(Context context) {
        return (String) SPUtils.get(context, "regimental_address","");
    }

    @Override
    public void setRegimentalAddress(Context context, String regimentalAddress) {
        SPUtils.put(context, "regimental_address",regimentalAddress);
    }

    @Override
    public String getDistance(Context context) {
        return (String) SPUtils.get(context, "distance","");
    }

    @Override
    public void setDistance(Context context, String distance) {
        SPUtils.put(context, "distance",distance);
    }

    @Override
    public int getIgnoreStoreId(Context context) {
        return (int) SPUtils.get(context, "ignoreStoreId",0);
    }

    @Override
    public void setIgnoreStoreId(Context context, int ignoreStoreId) {
        SPUtils.put(context, "ignoreStoreId",ignoreStoreId);
    }

    @Override
    public int getStoreId(Context context) {
        return (int) SPUtils.get(context, "storeId",0);
    }

    @Override
    public void setStoreId(Context context, int storeId) {
        // The ID is saved before the event is posted, so a subscriber that calls getStoreId gets
        // the new store.
        SPUtils.put(context, "storeId",storeId);
        // 通知门店已切换
        EventBus.getDefault().post(new AddressEvent(EventCode.AddressCode.STORE));
    }

    @Override
    public String getStoreName(Context context) {
        return (String) SPUtils.get(context, "storeName","");
    }

    @Override
    public void setStoreName(Context context, String storeName) {
        SPUtils.put(context, "storeName",storeName);
    }

    /**
     * Coordinates are kept as strings, so an unset value reads back as an empty string rather than
     * 0.
     */
    @Override
    public String getLatitude(Context context) {
        return (String) SPUtils.get(context, "latitude","");
    }

    @Override
    public String getLongitude(Context context) {
        return (String) SPUtils.get(context, "longitude","");
    }

    @Override
    public void setLatitude(Context context, String latitude) {
        SPUtils.put(context, "latitude",latitude);

    }

    @Override
    public void setLongitude(Context context, String longitude) {
        SPUtils.put(context, "longitude",longitude);
    }


    @Override
    public void getAddress(Application application, int eventID) {
        // A new helper is made on each call. The result is not returned; it is published from the
        // Runnable passed to start.
        TencentLocationOnceHelper helper = new TencentLocationOnceHelper(application);
        helper.start(new Runnable() {
            @Override
            public void run() {
                TencentLocation location = helper.getTencentLocation();
                Map<String, String> map = new HashMap<>();
                // With no location, no event is posted, so a listener waiting on eventID gets
                // nothing for this request.
                if(location != null){
                    // Concatenation turns the double into a decimal string, for example 31.2
                    // becomes "31.2". The name fields are stored as the location returns them.
                    map.put("lat","" + location.getLatitude());
                    map.put("lng","" + location.getLongitude());
                    map.put("province",location.getProvince());
                    map.put("city",location.getCity());
                    map.put("district",location.getDistrict());
                    map.put("address",location.getAddress());

                    EventBus.getDefault().post(new AddressEvent(eventID, map));
                }
            }
        });
    }
}
