/*
 * Holds the current CustomerBean as one process-wide LiveData. The holder class creates it on the
 * first getInstance call, and the private constructor stops any other instance from being made.
 */
package com.zennonix.fresh.tob.user.livedata;

import androidx.lifecycle.MutableLiveData;

import com.zennonix.fresh.tob.common.contract.CustomerBean;

public class UserInfoLiveData extends MutableLiveData<CustomerBean> {
    private static class Holder {
        public final static UserInfoLiveData INSTANCE = new UserInfoLiveData();
    }

    private UserInfoLiveData() {
    }

    public static UserInfoLiveData getInstance() {
        return Holder.INSTANCE;
    }
}
