/*
 * ARouter provider contract holding store and regimental details as paired setters and getters:
 * store id and name, regimental id, name and address, distance, longitude, latitude and an ignore
 * store id. Every accessor takes a Context. Coordinates and distance are Strings while ids are
 * ints, so callers format numbers to text themselves before storing them.
 */
package com.zennonix.fresh.tob.common.provider;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IAddressProvider extends IProvider {
    void setStoreId(Context context, int id);

    int getStoreId(Context context);

    String getStoreName(Context context);

    void setStoreName(Context context, String name);

    String getRegimentalName(Context context);

    void setRegimentalName(Context context, String name);

    String getDistance(Context context);

    void setDistance(Context context, String distance);

    void setRegimentalId(Context context, int id);

    String getRegimentalAddress(Context context);

    void setRegimentalAddress(Context context, String address);

    void setLongitude(Context context, String longitude);

    void setLatitude(Context context, String latitude);

    String getLongitude(Context context);

    String getLatitude(Context context);

    int getRegimentalId(Context context);

    /**
     * Takes the Application rather than a Context, plus an int interval, and returns void, so the
     * caller gets no value back from this call.
     */
    void getAddress(Application application, int intervalTime);

    void setIgnoreStoreId(Context context, int storeId);

    int getIgnoreStoreId(Context context);


}
