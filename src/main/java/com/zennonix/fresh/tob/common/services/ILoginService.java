/*
 * ARouter provider contract for the login session: checking and setting login state, logging out
 * locally or through the API, the token, store id, customer and license data, and a
 * MutableLiveData others can observe for customer updates.
 */
package com.zennonix.fresh.tob.common.services;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zennonix.fresh.base.mvvm.BaseActivity;
import com.zennonix.fresh.tob.common.contract.CustomerBean;
import com.zennonix.fresh.tob.common.contract.CustomerServiceInfo;
import com.zennonix.fresh.tob.common.contract.LicenseInfoBean;
import com.zennonix.fresh.tob.common.contract.StoreInfoBean;

public interface ILoginService extends IProvider {

    void checkUserLogin();

    boolean isLogin();

    void setLogin(boolean flag);

    void apiLogOut();

    void logOut();

    int getStoreId();

    String getToken();

    void updateInfo(BaseActivity baseActivity);

    MutableLiveData<CustomerBean> registerUserInfoObservable();

    CustomerBean getUI();

    LicenseInfoBean getLicenseInfo();

    int getCustomerType();

    /**
     * Returns the stored customer id; empty when none is stored.
     */
    String getCustomerId();

    /**
     * Pairs with getStoreId, which returns the same int type.
     */
    void setStoreId(int storeId);

    StoreInfoBean getStoreInfo();

    CustomerServiceInfo getCustomerServiceInfo();

    /**
     * Takes the customer id as an int, while getCustomerId returns a String, so callers must
     * convert between the two.
     */
    boolean isInside(int customerId);

    boolean isInsideUser();
}
