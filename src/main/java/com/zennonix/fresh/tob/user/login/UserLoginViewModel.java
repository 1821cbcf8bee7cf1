/*
 * View model behind the login screen: it exposes observable flags and a LiveData code label for
 * data binding, and sends requests through mModel using getApiRequest. Sending an SMS code starts
 * a 60 second countdown that writes the remaining seconds into codeMessage. Phone-and-code login,
 * openId login and phone binding all end in the shared handLoginObserval, which turns error codes
 * into page jumps or toasts. On success it may fetch store data before saving the user detail
 * through UserManager. loginToken reloads the user detail for a saved token with its own error
 * mapping, and onDestroy stops any running countdown.
 */
package com.zennonix.fresh.tob.user.login;

import android.app.Application;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.zennonix.fresh.icplatform.LoginUtil;
import com.zennonix.fresh.icplatform.login.LoginListener;
import com.zennonix.fresh.icplatform.login.LoginResultData;
import com.zennonix.fresh.tob.common.base.mvvm.BaseAppViewModel;
import com.zennonix.fresh.tob.common.contract.StoreInfoBean;
import com.zennonix.fresh.tob.common.http.ErrorCode;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.router.manager.UserArouterManager;
import com.zennonix.fresh.tob.common.util.ToastUtil;
import com.zennonix.fresh.tob.common.util.log.KLog;
import com.zennonix.fresh.tob.user.UserManager;
import com.zennonix.fresh.tob.user.bean.MemberCheck;
import com.zennonix.fresh.tob.user.bean.UserDetailResponse;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.exception.ServerException;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class UserLoginViewModel extends BaseAppViewModel<UserLoginModel> {

    public static String TAG = UserLoginViewModel.class.getSimpleName();

    private MemberCheck memberCheck;

    /**
     * 是否显示密码登录
     */
    public final ObservableBoolean showPhoneLogin = new ObservableBoolean();

    /**
     * 是否发送验证码
     */
    public final ObservableBoolean checkSendCode = new ObservableBoolean();


    /**
     * 是否密码登录
     */
    public final ObservableBoolean checkPhoneLogin = new ObservableBoolean();

    public final ObservableBoolean agreeMent = new ObservableBoolean();

    /**
     * 是否可用登录
     */
    public final ObservableBoolean isEnableLogin = new ObservableBoolean();
    /**
     * 登录页面状态
     */
    public final ObservableInt loginPageType = new ObservableInt(0);
    /**
     * 开启计时器
     */
    public final ObservableBoolean startTimer = new ObservableBoolean(false);

    private CountDownTimer countDownTimer;

    /**
     * 验证码变化
     */
    public final MutableLiveData<String> codeMessage = new MutableLiveData<>();

    public final ObservableBoolean showOtherLogin = new ObservableBoolean(true);

    public UserLoginViewModel(Application application, UserLoginModel model) {
        super(application, model);
    }

    /**
     * Starts the platform login with the context and the constant 115; each of the three callbacks
     * only writes a verbose log line with the outcome.
     */
    public void wxLogin(Context context) {
        LoginUtil.login(context, 115, new LoginListener() {

            @Override
            public void loginSuccess(LoginResultData result) {
                KLog.v(TAG, "微信登录成功:" + result.toString());
            }

            @Override
            public void loginFailure(Exception e, int loginType) {
                KLog.v(TAG, "微信登录失败:" + loginType + ";" + e.getMessage());
            }

            @Override
            public void loginCancel() {
                KLog.v(TAG, "微信取消登录");
            }

        });
    }

    /**
     * 发送短信
     */
    public void sendPhoneSms(String phone) {
        // The loading overlay is turned on before the request; onFail turns it off again.
        postShowTransLoadingViewEvent(true);
        getApiRequest(mModel.sendSms(phone).debounce(500, TimeUnit.MILLISECONDS), true, true,
                new ErrorHandleSubscriber<String>() {
                    @Override
                    public void onFail(Throwable e) {
                        KLog.i("验证码发送失败:" + e.getMessage());
                        ToastUtil.showToast("验证码发送失败");
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onErrorCode(int errorCode, String message) {
                        // Server error codes get the base handling first, then the server's own
                        // message is shown as a long toast.
                        super.onErrorCode(errorCode, message);
                        ToastUtils.showLong(message);
                    }

                    @Override
                    public void onSuccessful(String response) {
                        // The countdown starts only after the server accepts the SMS request, so a
                        // failed send leaves the button label unchanged.
                        startCoutDown();
                    }


                });
    }

    /**
     * 密码登录操作
     */
    public void loginMember(String phone, String code) {
        // Phone and code go to mModel.login; success and error handling are shared with
        // loginWxMember and bindPhone through handLoginObserval.
        getApiRequest(mModel.login(phone, code).debounce(500, TimeUnit.MILLISECONDS), true, true,
                handLoginObserval);
    }

    public void loginToken(String token) {

        getApiRequest(mModel.getUserDetail(token).debounce(500, TimeUnit.MILLISECONDS),
                true, true, new ErrorHandleSubscriber<UserDetailResponse>(false) {
                    @Override
                    public void onFail(Throwable e) {
                        if (e != null && e instanceof ServerException) {
                            ToastUtil.showToast(e.getMessage());
                        }
                        UserManager.updateToken("");
                        UserManager.updateUserInfo(null);
                        KLog.i("用户登录失败:" + e.getMessage());
                        ToastUtil.showToast("用户登录失败");

                    }

                    @Override
                    public void onErrorCode(int errorCode, String message) {
                        // User info is cleared for every error code, but the token is kept for
                        // codes 6 and 5, which navigate to a customer page and finish the current
                        // activity instead of toasting.
                        super.onErrorCode(errorCode, message);
                        KLog.i("onErrorCode:" + errorCode + "-" + message);
                        UserManager.updateUserInfo(null);
                        switch (errorCode) {
                            case 6: //无客户信息
                                UserArouterManager.openCustomer();
                                postFinishActivityEvent();
                                break;
                            case 7: //账号冻结
                                UserManager.updateToken("");
                                ToastUtil.showToast("账号被冻结，请联系客服处理");
                                break;

                            case 5: //没有填写客户信息
                                UserArouterManager.openCustomerDetail();
                                postFinishActivityEvent();
                                break;

                            default:
                                UserManager.updateToken("");
                                ToastUtil.showToast("登录失败");
                                break;

                        }
                    }

                    @Override
                    public void onSuccessful(UserDetailResponse response) {
                        // On success the fetched detail replaces the stored user data; the token
                        // passed in is not stored here.
                        UserManager.updateUserDetailInfo(response);
                    }

                });
    }


    /**
     * 微信登录操作
     */
    public void loginWxMember(String openId) {
        getApiRequest(mModel.getAppLoginInfo(openId).debounce(500, TimeUnit.MILLISECONDS), true,
                true, handLoginObserval);
    }

    public void bindPhone(String phone, String code, String openId) {
        getApiRequest(mModel
                        .bindPhone(phone, code, openId)
                        .debounce(500, TimeUnit.MILLISECONDS), true, true,
                handLoginObserval);
    }


    /**
     * Shared result handler for loginMember, loginWxMember and bindPhone; it holds no per-call
     * state, so the three requests can reuse one instance.
     */
    public ErrorHandleSubscriber<UserDetailResponse> handLoginObserval = new ErrorHandleSubscriber<UserDetailResponse>() {

        @Override
        public void onFail(Throwable e) {
            // Token and user info are cleared before any message is chosen, so every failure path
            // leaves the user logged out.
            UserManager.updateToken("");
            UserManager.updateUserInfo(null);
            KLog.i("用户登录失败:" + e.getMessage());
            // A ServerException already carries a displayable message, so it is shown as is and
            // the rest is skipped.
            if (e != null && e instanceof ServerException) {
                ToastUtil.showToast(e.getMessage());
                return;
            }
            if (e instanceof ApiException) {
                final ApiException apiException = (ApiException) e;
                if (e.getCause() != null && e.getCause() instanceof HttpException) {
                    final HttpException httpException = (HttpException) e.getCause();

                    // For an HTTP error the response body is parsed as ErrorCode JSON and its data
                    // message is shown; OkHttp lets the body be read only once, and any parse
                    // failure is printed and falls through to the generic toast.
                    final ResponseBody errorBody = httpException.response().errorBody();
                    if (errorBody != null) {
                        try {
                            String errorMsgStr = errorBody.string();
                            ErrorCode code = new Gson().fromJson(errorMsgStr, ErrorCode.class);
                            if (code != null) {
                                ToastUtil.showToast(code.getData().getMessage());
                                return;
                            }
                        } catch (Exception es) {
                            es.printStackTrace();
                        }

                    }
                }
            }

            ToastUtil.showToast("用户登录失败");

        }

        @Override
        public void onErrorCode(int errorCode, String message) {
            super.onErrorCode(errorCode, message);
            // Codes 0, 2, 5 and 6 open a customer page and blank the message, so no toast is shown
            // and the token survives; codes -1 to -4 swap in fixed text; any other code keeps the
            // server message. For example -1 clears the token and toasts the code-error text,
            // while an unknown code with an empty message does nothing.
            switch (errorCode) {


                case 0: //没有填写客户信息
                    UserArouterManager.openCustomerDetail();
                    message = "";
                    break;
                case 5: //无客户信息
                    UserArouterManager.openCustomer();
                    message = "";
                    break;
                case 6: //无客户信息
                    UserArouterManager.openCustomer();
                    message = "";
                    break;
                case -1:
                    message = "验证码错误";
                    break;
                case -2:
                    message = "账号冻结";
                    break;
                case -3:
                    message = "参数错误";
                    break;
                case -4:
                    message = "店铺员工账号禁止登录";
                    break;
                case 2:
                    UserArouterManager.openCustomerDetail();
                    message = "";
                    break;

            }

            if (!TextUtils.isEmpty(message)) {
                UserManager.updateToken("");
                ToastUtil.showToast(message);
            }

        }

        @Override
        public void onSuccessful(UserDetailResponse response) {
            // 内部员工需先获取仓信息
            if (UserManager.getInsideStr() == 3) {
                getApiRequest(mModel.getStoreInfo().debounce(500, TimeUnit.MILLISECONDS), true, true, new ErrorHandleSubscriber<List<StoreInfoBean>>() {
                    @Override
                    public void onFail(Throwable t) {
                        UserManager.updateToken("");
                        ToastUtil.showToast("获取仓信息失败，请重试");
                    }

                    @Override
                    public void onSuccessful(List<StoreInfoBean> storeInfos) {
                        // A null or empty list, or a null first entry, counts as failure: the
                        // token is cleared so the user stays logged out.
                        if (storeInfos != null && storeInfos.size() > 0 && storeInfos.get(0) != null) {
                            StoreInfoBean storeInfoBean = storeInfos.get(0);
                            SPUtils.getInstance().put("tob_inner_store_id", storeInfoBean.getId());
                            UserManager.updateUserDetailInfo(response);

                        } else {
                            UserManager.updateToken("");
                            ToastUtil.showToast("获取仓信息失败，请重试");
                        }
                    }

                    @Override
                    public void onErrorCode(int errorCode, String message) {
                        super.onErrorCode(errorCode, message);
                        UserManager.updateToken("");
                        ToastUtil.showToast(message);
                    }
                });
            } else {
                // Every other customer type stores the detail directly, with no store lookup.
                UserManager.updateUserDetailInfo(response);
            }
        }
    };


    public void startCoutDown() {
        // A second call while a countdown is running is ignored, so repeated sends never stack
        // timers.
        if (startTimer.get()) {
            return;
        }
        startTimer.set(true);
        // Runs for 60000 ms with a 1000 ms tick; codeMessage uses setValue, so the timer's
        // callbacks must arrive on the main thread.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Whole seconds left, rounded down: 59500 ms gives 59, shown as "59s".
                long time = millisUntilFinished / 1000;
                KLog.v(TAG, "倒计时:" + time);
                String message = String.format("%ds", time);
                codeMessage.setValue(message);
            }

            @Override
            public void onFinish() {
                // The label goes back to its default text and startTimer is cleared, letting the
                // next successful send start a new countdown.
                codeMessage.setValue("获取验证码");
                startTimer.set(false);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep writing to codeMessage after the view
        // model is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
