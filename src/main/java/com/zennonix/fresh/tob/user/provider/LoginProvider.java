/*
 * ARouter service at RouterPath.User.LOGIN_SERVICE through which other modules read and change
 * login state. Most getters delegate to UserManager. A static store-id override, the saved
 * "tob_inner_store_id" and the user's license and customer data are combined in getStoreId. logOut
 * clears this local state only, while apiLogOut, checkUserLogin and updateInfo call the server
 * with EasyHttp or HttpManager. init must run before setLogin, which needs mContext.
 */
package com.zennonix.fresh.tob.user.provider;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.zennonix.fresh.base.mvvm.BaseActivity;
import com.zennonix.fresh.base.utils.ToastUtil;
import com.zennonix.fresh.tob.common.contract.CustomerBean;
import com.zennonix.fresh.tob.common.contract.CustomerServiceInfo;
import com.zennonix.fresh.tob.common.contract.LicenseInfoBean;
import com.zennonix.fresh.tob.common.contract.StoreInfoBean;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.http.HttpManager;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.user.UserManager;
import com.zennonix.fresh.tob.user.bean.AppLogout;
import com.zennonix.fresh.tob.user.bean.UserDetailResponse;
import com.zennonix.fresh.tob.user.livedata.UserInfoLiveData;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.request.PutRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route(path = RouterPath.User.LOGIN_SERVICE)
public class LoginProvider implements ILoginService {

    private Context mContext;
    private final static String FILE = "account";
    private final static String IS_LOGIN = "is_login";
    /**
     * Static, so one store-id override is shared by every instance in the process; -1 means no
     * override is set.
     */
    private static int mStoreId = -1;


    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public boolean isLogin() {
        return UserManager.isLogin();
    }

    @Override
    public void setLogin(boolean isLogin) {
        // Writes the flag to the private "account" preferences file; isLogin reads login state
        // from UserManager instead.
        mContext.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(IS_LOGIN, isLogin).apply();
    }

    @Override
    public CustomerBean getUI() {
        return UserManager.getUserInfo();
    }

    @Override
    public StoreInfoBean getStoreInfo() {
        return UserManager.getStoreInfo();
    }

    @Override
    public CustomerServiceInfo getCustomerServiceInfo() {
        return UserManager.getCustomerServiceInfo();
    }

    @Override
    public LicenseInfoBean getLicenseInfo() {
        return UserManager.getLicenseInfo();
    }

    @Override
    public int getStoreId() {
        // Lookup order: the in-memory override, then the saved "tob_inner_store_id" (SPUtils
        // getInt returns -1 when the key is missing), then a non-zero license store id, then a
        // non-zero customer store id, and 1 as the last resort. For example, with no override and
        // a saved 12, the result is 12.
        int temp = mStoreId;
        if (temp == -1) {
            temp = SPUtils.getInstance().getInt("tob_inner_store_id");
        }
        if (temp == -1) {
            LicenseInfoBean license = UserManager.getLicenseInfo();
            if (license != null && license.getStoreId() != 0) {
                temp = license.getStoreId();
            } else {
                CustomerBean user = UserManager.getUserInfo();
                if (user != null && user.getStoreId() != 0) {
                    temp = user.getStoreId();
                } else {
                    temp = 1;
                }
            }
        }
        return temp;
    }

    @Override
    public void setStoreId(int storeId) {
        mStoreId = storeId;
    }

    @Override
    public MutableLiveData<CustomerBean> registerUserInfoObservable() {
        return UserInfoLiveData.getInstance();
    }

    @Override
    public boolean isInside(int insideStr) {

        // Only staff accounts see a toast; insideStr selects the blocked action it names: 0
        // placing orders, 1 claiming coupons, 2 editing account info, 3 editing the delivery
        // address, and any other value the sentence without an action.
        boolean isInside = UserManager.isInside();

        if (isInside) {
            String tipMgs;

            switch (insideStr) {
                case 0:
                    tipMgs = "您是示例公司员工，内部员工暂不支持" + "下单";
                    break;
                case 1:
                    tipMgs = "您是示例公司员工，内部员工暂不支持" + "领取优惠券";
                    break;
                case 2:
                    tipMgs = "您是示例公司员工，内部员工暂不支持" + "修改账户信息";
                    break;
                case 3:
                    tipMgs = "您是示例公司员工，内部员工暂不支持" + "修改收货地址";
                    break;
                default:
                    tipMgs = "您是示例公司员工，内部员工暂不支持";
                    break;
            }
            ToastUtil.showToast(tipMgs);
        }

        return isInside;
    }

    @Override
    public boolean isInsideUser() {
        return UserManager.isInside();
    }

    @Override
    public void logOut() {
        // Both the in-memory override and the saved store id go back to -1, so getStoreId falls
        // back to license or customer data on the next login.
        mStoreId = -1;
        SPUtils.getInstance().put("tob_inner_store_id", -1);
        UserManager.updateToken("");
        UserManager.updateUserInfo(null);
        UserManager.updateLicenseInfo(null);
        UserManager.updateStoreInfo(null);
        UserManager.setCustomerId("");
        // Clears EasyHttp's cache as well, so responses cached for the previous account are not
        // served afterwards.
        EasyHttp.clearCache();
    }

    @Override
    public String getToken() {
        return UserManager.getToken();
    }

    @Override
    public int getCustomerType() {
        return UserManager.getInsideStr();
    }

    @Override
    public String getCustomerId() {
        return UserManager.getCustomerId();
    }

    @Override
    public void apiLogOut() {
        // PUT to apps/logout with caching off; the result and any error are ignored, and local
        // state is not changed here.
        PutRequest put = EasyHttp.put("apps/logout")
                .cacheMode(CacheMode.NO_CACHE)
                .cacheTime(60);

        put.execute(AppLogout.class)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<AppLogout>(false) {
                    @Override
                    public void onErrorCode(int errorCode, String message) {
                        super.onErrorCode(errorCode, message);
                    }

                    @Override
                    public void onSuccessful(AppLogout appLogout) {
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });

    }

    @Override
    public void checkUserLogin() {
        // Nothing is requested when no user is logged in.
        if (!isLogin()) {
            return;
        }
        HttpManager.<UserDetailResponse>get("customer/b2b/detail")
                .cacheMode(CacheMode.NO_CACHE)
                .cacheTime(60)
                .execute(UserDetailResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<UserDetailResponse>() {
                    @Override
                    public void onErrorCode(int errorCode, String message) {
                        super.onErrorCode(errorCode, message);
                        // An error code drops the cached user, license and store info but keeps
                        // the token; network failures in onFail change nothing.
                        UserManager.updateUserInfo(null);
                        UserManager.updateLicenseInfo(null);
                        UserManager.updateStoreInfo(null);
                    }

                    @Override
                    public void onSuccessful(UserDetailResponse userDetailResponse) {

                        // Only a response with a body replaces the stored detail, so an empty
                        // reply leaves the old data in place.
                        if (userDetailResponse != null && userDetailResponse.getBody() != null) {
                            UserManager.updateUserDetailInfo(userDetailResponse);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    @Override
    public void updateInfo(BaseActivity mBaseActivity) {
        HttpManager.<UserDetailResponse>get("customer/b2b/detail")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(UserDetailResponse.class)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (mBaseActivity != null) {
                        mBaseActivity.showTransLoadingView(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (mBaseActivity != null) {
                        mBaseActivity.showTransLoadingView(false);
                    }
                })
                .subscribe(new ErrorHandleSubscriber<UserDetailResponse>() {
                    @Override
                    public void onErrorCode(int errorCode, String message) {
                        super.onErrorCode(errorCode, message);
                    }

                    @Override
                    public void onSuccessful(UserDetailResponse userDetailResponse) {
                        if (userDetailResponse != null && userDetailResponse.getBody() != null) {
                            UserManager.updateUserDetailInfo(userDetailResponse);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }
}
