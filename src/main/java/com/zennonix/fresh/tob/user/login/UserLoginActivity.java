/*
 * Login screen that signs a user in either with a phone number plus SMS code or through WeChat,
 * once the agreement checkbox is ticked. initView wires text watchers and click handlers that push
 * state into the view model's observable flags and call its SMS and login methods.
 * initViewObservable listens back for the countdown label and for the shared user info, closing
 * the screen as soon as a customer arrives, so a successful login ends there. initData asks a
 * router-provided service to start, and back presses need a second tap to exit.
 */
package com.zennonix.fresh.tob.user.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zennonix.fresh.base.manager.ActivityManager;
import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.icplatform.LoginUtil;
import com.zennonix.fresh.icplatform.ShareManager;
import com.zennonix.fresh.icplatform.login.LoginListener;
import com.zennonix.fresh.icplatform.login.LoginResultData;
import com.zennonix.fresh.icplatform.login.result.WxToken;
import com.zennonix.fresh.merge.MergeManager;
import com.zennonix.fresh.tob.common.contract.CustomerBean;
import com.zennonix.fresh.tob.common.provider.IMainProvider;
import com.zennonix.fresh.tob.common.util.InfoVerify;
import com.zennonix.fresh.tob.common.util.log.KLog;
import com.zennonix.fresh.tob.user.BR;
import com.zennonix.fresh.tob.user.R;
import com.zennonix.fresh.tob.user.databinding.UserActivityLoginBinding;
import com.zennonix.fresh.tob.user.factory.UserLoginModelFactory;
import com.zennonix.fresh.tob.user.livedata.UserInfoLiveData;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zennonix.fresh.tob.common.router.RouterPath;

@Route(path = RouterPath.User.LOGIN_ACTIVITY)
public class UserLoginActivity extends BaseMvvmActivity<UserActivityLoginBinding, UserLoginViewModel> {
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always lands in the toast branch.
     */
    private long mExitTime;
    /**
     * When true, back presses use the double-tap exit below. It is protected so a subclass can set
     * it false and fall back to normal back handling.
     */
    protected boolean isHandBack = true;

    @Override
    public int onBindLayout() {
        return R.layout.user_activity_login;
    }

    @Override
    public Class<UserLoginViewModel> onBindViewModel() {
        return UserLoginViewModel.class;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarColor(com.zennonix.fresh.base.R.color.main_color_bar)
                .navigationBarColor(com.zennonix.fresh.base.R.color.main_color_bar)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarView(mToolbar)
                .init();

        KLog.init(true);

        mBinding.tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.showPhoneLogin.set(false);
            }
        });

        mBinding.edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Numbers shorter than 11 characters skip validation entirely. For example,
                // "1381234" sets checkSendCode to false, while an 11-digit string is passed to
                // InfoVerify to decide.
                if (editable.length() >= 11) {
                    boolean validMobiNumber = InfoVerify.isValidMobiNumber(editable.toString());
                    mViewModel.checkSendCode.set(validMobiNumber);
                } else {
                    mViewModel.checkSendCode.set(false);
                }
            }
        });

        mBinding.edCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only length is checked here, so any 6 or more characters enable phone login. The
                // code's content is left to the server through loginMember.
                if (editable.length() >= 6) {
                    mViewModel.checkPhoneLogin.set(true);
                } else {
                    mViewModel.checkPhoneLogin.set(false);
                }
            }
        });

        mBinding.tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the countdown runs, startTimer is true and taps are ignored, which
                // prevents a second SMS being requested mid-countdown.
                if (mViewModel.startTimer.get()) {
                    return;
                }
                String phone = mBinding.edPhone.getText().toString();
                // This uses a looser regex check than the InfoVerify test in the phone watcher, so
                // the two checks decide independently.
                if (!RegexUtils.isMobileSimple(phone)) {
                    ToastUtils.showLong(R.string.resource_please_input_phone);
                    return;
                }

                //隐藏软键盘
                KeyboardUtils.hideSoftInput(UserLoginActivity.this);
                mViewModel.sendPhoneSms(phone);

            }
        });

        mBinding.ivWeichat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat login is refused until agreeMent is true. That flag is set only through
                // the checkbox listener, either directly or by tapping the agreement text.
                if (!mViewModel.agreeMent.get()) {
                    ToastUtils.showLong(R.string.resource_please_read_agreement);
                    return;
                }
                LoginUtil.login(UserLoginActivity.this, 115, new LoginListener() {
                    @Override
                    public void loginSuccess(LoginResultData result) {
                        // The member login needs the WeChat authorization code. A null result, a
                        // missing token or a token of another type all end in the failure toast
                        // instead.
                        if (result != null && result.getToken() != null && result.getToken() instanceof WxToken) {
                            WxToken token = result.getToken();
                            mViewModel.loginWxMember(token.getCode());
                        } else {
                            ToastUtils.showLong(R.string.resource_wx_login_fail);
                        }
                        // Logging runs after both branches, so successful and rejected results are
                        // both recorded.
                        KLog.i("LoginUtil", "loginSuccess" + result);
                    }

                    @Override
                    public void loginFailure(Exception e, int platform) {
                        ToastUtils.showLong("微信登录失败");
                        KLog.i("LoginUtil", "loginFailure" + e.getMessage());
                    }

                    @Override
                    public void loginCancel() {
                        KLog.i("LoginUtil", "loginCancel");
                    }
                }, false, false);
            }
        });

        mBinding.userRadioAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Keeps the view model's flag in step with the checkbox. The WeChat handler reads
                // that flag rather than the view itself.
                mViewModel.agreeMent.set(b);
            }
        });
        mBinding.btPhoneLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(UserLoginActivity.this);
                // The raw field texts are passed through unchecked. checkPhoneLogin only drives
                // the bound button state, and validation is left to loginMember.
                mViewModel.loginMember(mBinding.edPhone.getText().toString(), mBinding.edCode.getText().toString());
            }
        });

        mBinding.userTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle happens only when the TextView reports no selection (both ends -1),
                // so taps that leave a selection on the text do not flip the checkbox.
                if (mBinding.userTextview.getSelectionStart() == -1 && mBinding.userTextview.getSelectionEnd() == -1) {
                    mBinding.userRadioAgreement.setChecked(!mBinding.userRadioAgreement.isChecked());
                }
            }
        });

        //判断按钮展示与否
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, ShareManager.CONFIG.getWxId(), false);
        // The WeChat entry shows only when loginPageType is 0 and the WeChat app is installed. Any
        // other page type, or a device without WeChat, hides it.
        if (mViewModel.loginPageType.get() == 0 && iwxapi != null && iwxapi.isWXAppInstalled()) {
            mViewModel.showOtherLogin.set(true);
        } else {
            mViewModel.showOtherLogin.set(false);
        }

        //切换到C端的入口
        if (MergeManager.isShowSwitch()) {
            mBinding.tvToC.setVisibility(View.VISIBLE);
            mBinding.tvToC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MergeManager.switchToC(UserLoginActivity.this);
                }
            });
        } else {
            mBinding.tvToC.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // ARouter returns null when no IMainProvider is registered, in which case no service is
        // started.
        IMainProvider iMainProvider = ARouter.getInstance().navigation(IMainProvider.class);
        if (iMainProvider != null) {
            // The application context is passed so the started service does not hold on to this
            // activity.
            iMainProvider.startServiceFromLogin(getApplicationContext());
        }
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return UserLoginModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.codeMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The view model publishes countdown text here, which replaces the send-code
                // button label while the timer runs.
                mBinding.tvSendCode.setText(s);
            }
        });
        UserInfoLiveData.getInstance().observe(this, new Observer<CustomerBean>() {
            @Override
            public void onChanged(CustomerBean customerBean) {
                // Any non-null customer, from either login path, closes the screen. A null value
                // leaves it open.
                if (customerBean != null) {
                    finish();
                }
            }
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onBackPressed() {
        if (isHandBack) {
            // This is a double-tap exit with a 2000 ms window. If the first tap comes at t=10000,
            // a second at t=11500 (gap 1500) finishes every activity. A second at t=12500 (gap
            // 2500) shows the toast again and restarts the window.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.showLong("再按一次退出示例商城");
                mExitTime = System.currentTimeMillis();
            } else {
                // Every activity is closed, not just this one, so the app exits instead of
                // returning to an earlier screen.
                ActivityManager.getInstance().finishAllActivity();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean enableToolbar() {
        // Returning false tells the base activity not to set up its toolbar for this screen.
        return false;
    }
}
