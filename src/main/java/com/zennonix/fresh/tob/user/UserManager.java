package com.zennonix.fresh.tob.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zennonix.fresh.base.BaseApplication;
import com.zennonix.fresh.tob.common.contract.CustomerBean;
import com.zennonix.fresh.tob.common.contract.CustomerServiceInfo;
import com.zennonix.fresh.tob.common.contract.LicenseInfoBean;
import com.zennonix.fresh.tob.common.contract.StoreInfoBean;
import com.zennonix.fresh.tob.user.bean.UserDetail;
import com.zennonix.fresh.tob.user.bean.UserDetailResponse;
import com.zennonix.fresh.tob.user.livedata.UserInfoLiveData;

/**
 * The logged-in account, kept in the "tob_user" preferences so that it outlives the process: the
 * token, the customer id and type, and the customer detail from customer/b2b/detail. Each change of
 * the customer is also published to UserInfoLiveData.
 */
public class UserManager {

    private static final String FILE = "tob_user";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_CUSTOMER_ID = "customer_id";
    private static final String KEY_CUSTOMER_TYPE = "customer_type";
    private static final String KEY_DETAIL = "user_detail";
    /**
     * Customer type of the company's own staff.
     */
    private static final int TYPE_INSIDE = 3;

    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static void put(String key, String value) {
        sp().edit().putString(key, value == null ? "" : value).apply();
    }

    public static void updateToken(String token) {
        put(KEY_TOKEN, token);
    }

    public static String getToken() {
        return sp().getString(KEY_TOKEN, "");
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * The login session the poster service names; it is the login token.
     */
    public static String getSessionId() {
        return getToken();
    }

    public static void setCustomerId(String customerId) {
        put(KEY_CUSTOMER_ID, customerId);
    }

    public static String getCustomerId() {
        return sp().getString(KEY_CUSTOMER_ID, "");
    }

    /**
     * The customer type from the login answer: "3" is staff, "2" and others are customers.
     */
    public static void updateInside(String type) {
        put(KEY_CUSTOMER_TYPE, type);
    }

    /**
     * The customer type as a number, 0 when unknown.
     */
    public static int getInsideStr() {
        try {
            return Integer.parseInt(sp().getString(KEY_CUSTOMER_TYPE, ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isInside() {
        return getInsideStr() == TYPE_INSIDE;
    }

    /**
     * Keeps the whole detail; the customer is published after the licence and store are stored,
     * so observers read them together.
     */
    public static void updateUserDetailInfo(UserDetailResponse response) {
        UserDetail detail = response == null ? null : response.getBody();
        saveDetail(detail);
        publish(detail == null ? null : detail.getCustomer());
    }

    public static void updateUserInfo(CustomerBean customer) {
        UserDetail detail = getDetail();
        detail.setCustomer(customer);
        saveDetail(detail);
        publish(customer);
    }

    public static CustomerBean getUserInfo() {
        return getDetail().getCustomer();
    }

    public static void updateLicenseInfo(LicenseInfoBean licenseInfo) {
        UserDetail detail = getDetail();
        detail.setLicenseInfo(licenseInfo);
        saveDetail(detail);
    }

    public static LicenseInfoBean getLicenseInfo() {
        return getDetail().getLicenseInfo();
    }

    public static void updateStoreInfo(StoreInfoBean storeInfo) {
        UserDetail detail = getDetail();
        detail.setStoreInfo(storeInfo);
        saveDetail(detail);
    }

    public static StoreInfoBean getStoreInfo() {
        return getDetail().getStoreInfo();
    }

    /**
     * The hotline, its extension and the salesman of the loaded detail; null before a detail is
     * loaded.
     */
    public static CustomerServiceInfo getCustomerServiceInfo() {
        if (TextUtils.isEmpty(sp().getString(KEY_DETAIL, ""))) {
            return null;
        }
        UserDetail detail = getDetail();
        CustomerServiceInfo info = new CustomerServiceInfo();
        info.setCustomerServiceHotline(detail.getCustomerServiceHotline());
        info.setExtensionNumber(detail.getExtensionNumber());
        info.setSalesManInfo(detail.getSalesManInfo());
        return info;
    }

    private static UserDetail getDetail() {
        UserDetail detail = new Gson().fromJson(sp().getString(KEY_DETAIL, ""), UserDetail.class);
        return detail == null ? new UserDetail() : detail;
    }

    private static void saveDetail(UserDetail detail) {
        put(KEY_DETAIL, detail == null ? "" : new Gson().toJson(detail));
    }

    /**
     * Observers are told on the main thread; from another thread the value is posted there.
     */
    private static void publish(CustomerBean customer) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            UserInfoLiveData.getInstance().setValue(customer);
        } else {
            UserInfoLiveData.getInstance().postValue(customer);
        }
    }
}
