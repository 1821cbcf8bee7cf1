/*
 * Launch screen that routes on a stored flag. While the SPUtils key "first" reads true, which is
 * also its default when absent, it opens GuideActivity. Otherwise it opens MainActivity and, when
 * a login service exists and reports no login, the login page too. It finishes in both cases, and
 * startMainActivity runs from initData and each time the view model's single live event fires.
 */
package com.zennonix.fresh.tob.main;

import android.content.Intent;
import android.os.Handler;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.tob.common.router.manager.UserArouterManager;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.util.SPUtils;
import com.zennonix.fresh.tob.main.mvvm.factory.MainViewModelFactory;
import com.zennonix.fresh.tob.main.mvvm.viewmodel.SplashViewModel;

public class SplashActivity extends BaseMvvmActivity<ViewDataBinding, SplashViewModel> {
    private Handler mHandler = new Handler();

    @Override
    public void setTheme(int resid) {
        // Ignores the requested resource and always applies AppTheme.
        super.setTheme(R.style.AppTheme);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initView() {

    }


    @Override
    public void initData() {
        startMainActivity();
    }

    public void startMainActivity() {
        boolean goneView = (boolean) SPUtils.get(this, "first", true);
        if (goneView) {
            Intent intent = new Intent(this, GuideActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
            // Unlike PushActivity, a missing login service here skips login rather than forcing
            // it.
            if (null != loginService && !loginService.isLogin()) {
                UserArouterManager.UserLogin();
            }
        }
        // Finishing in both branches takes the splash off the back stack, so Back from the next
        // screen does not return to it.
        finish();
    }

    @Override
    public Class<SplashViewModel> onBindViewModel() {
        return SplashViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // Each emission reruns startMainActivity and starts the chosen screen again.
        mViewModel.getmVoidSingleLiveEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                startMainActivity();
            }
        });
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
