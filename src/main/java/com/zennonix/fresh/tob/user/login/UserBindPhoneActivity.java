/*
 * Reuses the login screen as a bind-phone step for a third-party login token. After the parent
 * sets up the view, it switches the shared view model into bind mode and replaces the handlers on
 * the bind button and the close icon. The close icon and the back key both ask for confirmation
 * before leaving.
 */
package com.zennonix.fresh.tob.user.login;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;

/**
 * 绑定手机号界面
 */
@Route(path = RouterPath.User.LOGIN_BIND_PHONE)
public class UserBindPhoneActivity extends UserLoginActivity {
    String token;//微信登录的授权凭证

    @Override
    public void initView() {
        super.initView();
        // Runs after super.initView so these flags override whatever the parent set.
        isHandBack = false;
        mViewModel.loginPageType.set(1);
        mViewModel.agreeMent.set(true);
        mViewModel.showOtherLogin.set(false);
        setTitle("绑定手机号");
        mBinding.btPhoneBind.setOnClickListener(new BindPhoneClickListener(this));
        mBinding.userIvClose.setVisibility(View.VISIBLE);
        mBinding.userIvClose.setOnClickListener(new CloseClickListener(this));
    }


    /**
     * Only the right button closes the screen through finishActivity; the left button's handler
     * does nothing.
     */
    public void closeBindPhone() {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitle("提示");
        builder.setDescribe("取消绑定手机将返回登录页面");
        builder.setLeftbtn("取消");
        builder.setRightbtn("确认");
        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance(builder);
        dialogFragment.show(getSupportFragmentManager(), "CommonDialogFragment");
        dialogFragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
            @Override
            public void onLeftBtnClick(View view) {

            }

            @Override
            public void onRightBtnClick(View view) {
                finishActivity();
            }
        });
    }



    @Override
    public void onBackPressed() {
        // super is not called, so back never leaves directly; the user has to confirm in the
        // dialog first.
        closeBindPhone();
    }
}
