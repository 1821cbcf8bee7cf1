/*
 * Shows an account-and-security page as a vertical list whose rows come from the view model's list
 * and are drawn by BMAccountSafeAdapter, with row clicks coming back here as events. The view
 * model is built through the BMAccountSafeFactory singleton. initView wires the list, and initData
 * asks the view model for the WeChat binding info. Event 81901 asks for confirmation in a dialog
 * and then requests unbinding. Event 81902 runs a WeChat login and passes the returned code to the
 * view model for binding. Every other event goes on to the view model.
 */
package com.zennonix.fresh.tob.me.accountsafe.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zennonix.fresh.base.mvvm.BaseMvvmRefreshActivity;
import com.zennonix.fresh.icplatform.LoginUtil;
import com.zennonix.fresh.icplatform.login.LoginListener;
import com.zennonix.fresh.icplatform.login.LoginResultData;
import com.zennonix.fresh.icplatform.login.result.WxToken;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.common.util.log.KLog;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.me.BR;
import com.zennonix.fresh.tob.me.R;
import com.zennonix.fresh.tob.me.accountsafe.adapter.BMAccountSafeAdapter;
import com.zennonix.fresh.tob.me.accountsafe.factory.BMAccountSafeFactory;
import com.zennonix.fresh.tob.me.accountsafe.model.BMAccountSafeViewModel;
import com.zennonix.fresh.tob.me.databinding.ActivityBmAccountSafeBinding;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.interior.decoration.PUVerticalTopItemDecoration;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;
import com.refresh.lib.DaisyRefreshLayout;
import com.zennonix.fresh.tob.common.router.RouterPath;

/**
 * 账号与安全
 */
@Route(path = RouterPath.Me.ACCOUNT_SAFE_PAGE)
public class BMAccountSafeActivity extends BaseMvvmRefreshActivity<ActivityBmAccountSafeBinding, BMAccountSafeViewModel> {


    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        // Hands the layout's refresh view to the refresh-capable base activity.
        return mBinding.refviewNewsType;
    }

    @Override
    public Class<BMAccountSafeViewModel> onBindViewModel() {
        return BMAccountSafeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory is a process-wide singleton, so only the first Application passed in is
        // kept.
        return BMAccountSafeFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // Lets LiveData used in the data-bound layout update while this activity is active.
        mBinding.setLifecycleOwner(this);
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_bm_account_safe;
    }

    @Override
    public String getTootBarTitle() {
        return getString(R.string.resource_account_safe);
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recview.setLayoutManager(manager);

        // The adapter gets the same list instance the view model holds, and its event listener
        // routes every row click into receiveEventSend.
        BMAccountSafeAdapter mAdapter = new BMAccountSafeAdapter(mViewModel.getList(), new IPUAssemblyUserViewType() {
            @Override
            public int getLayoutId(int viewType) {
                // Only view type 819 has a layout here; any other type gets 0, which is no layout
                // id.
                switch (viewType) {
                    case 819: // item with left arrow
                        return R.layout.tob_item_account_safe_left_arrow;
                }
                return 0;
            }
        }, new IPUEventListener() {
            @Override
            public void eventSend(int eventType, Object eventValue) {
                receiveEventSend(eventType, eventValue);
            }
        });
        // Ties the view model's list to the adapter, with this activity as owner, so list changes
        // reach the list view.
        ObservableListUtil.bind(this, mViewModel.getList(), mAdapter);

        // The spacing is 20 scaled by screen density, so a density of 3.0 gives Math.round(60.0) =
        // 60 pixels.
        mBinding.recview.addItemDecoration(new PUVerticalTopItemDecoration(Math.round(20 * PUScreenSingleton.getInstance().density)));
        mBinding.recview.setAdapter(mAdapter);
    }


    @Override
    public boolean enableBackIcon() {
        return true;
    }


    @Override
    public void initData() {
        super.initData();
        // Runs after the base setup, so the list and adapter from initView already exist when the
        // binding info request is made.
        mViewModel.requestWXBindingInfo();
    }

    /**
     * Events 81901 and 81902 are handled here because they need a dialog or a login flow tied to
     * this activity; everything else is left to the view model.
     */
    public void receiveEventSend(int eventType, Object eventValue) {
        switch (eventType) {
            case 81901://微信 取消绑定
                CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                builder.setTitle("提示");
                builder.setDescribe("您正在解绑微信,解绑后无法使用该微信登录");
                builder.setLeftbtn(getString(R.string.resource_cancel));
                builder.setRightbtn(getString(R.string.resource_confirm));
                CommonDialogFragment dialog = CommonDialogFragment.newInstance(builder);
                dialog.show(getSupportFragmentManager(), "CommonDialogWXFragment");
                // The left button only closes the dialog, with no further action.
                dialog.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                    @Override
                    public void onLeftBtnClick(View v) {
                    }

                    @Override
                    public void onRightBtnClick(View v) {

                        // Unbinding is requested only after the user confirms in the dialog.
                        mViewModel.requestWXUnbindingInfo();
                    }
                });
                break;
            case 81902: //微信 绑定
                LoginUtil.login(BMAccountSafeActivity.this, 115, new LoginListener() {
                    @Override
                    public void loginSuccess(LoginResultData loginResultData) {
                        // The token is used only when the result and token are non-null and the
                        // token is a WxToken; otherwise a failure toast is shown and nothing is
                        // bound.
                        if (loginResultData != null && loginResultData.getToken()!=null && (loginResultData.getToken() instanceof WxToken)) {
                            WxToken wxToken = loginResultData.getToken();
                            mViewModel.requestBindingWX(wxToken.getCode());
                        } else {
                            ToastUtils.showLong(R.string.resource_wx_login_fail);
                        }
                        // Logged in both branches, including when binding was not attempted.
                        KLog.i("LoginUtil", "loginSuccess" + loginResultData);
                    }

                    @Override
                    public void loginFailure(Exception e, int i) {
                        ToastUtils.showLong("微信登录失败");
                        KLog.i("LoginUtil", "loginFailure" + e.getMessage());
                    }

                    @Override
                    public void loginCancel() {
                        // A cancelled login only logs and shows no message to the user.
                        KLog.i("LoginUtil", "loginCancel");
                    }
                }, false, false);
                break;
            default:
                mViewModel.receiveEventSend(eventType, eventValue);
        }
    }
}
