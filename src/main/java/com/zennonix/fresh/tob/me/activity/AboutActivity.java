/*
 * Shows the About screen. The title line joins the app name, the version name and an optional
 * build number from IAppInfoService. The two update hint views and the view model's setting list
 * follow iMainProvider.isUpdate(). That state is read once during setup and again on every
 * main_update event from LiveEventBus. Clicks on the update row go to AboutActivity$2. Each use of
 * iMainProvider checks for null, so with no provider the hints stay hidden and the list flag is
 * false.
 */
package com.zennonix.fresh.tob.me.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.tob.common.provider.IMainProvider;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.services.IAppInfoService;
import com.zennonix.fresh.tob.me.BR;
import com.zennonix.fresh.tob.me.R;
import com.zennonix.fresh.tob.me.databinding.MeSetingAboutBinding;

/**
 * 关于我们
 */
@Route(path = RouterPath.Me.SETTING_ABOUT)
public class AboutActivity extends BaseMvvmActivity<MeSetingAboutBinding, SetingListViewModel> {
    @Override
    public int onBindLayout() {
        return R.layout.me_seting_about;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean enableToolbar() {
        return true;
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }

    @Override
    public Class<SetingListViewModel> onBindViewModel() {
        return SetingListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return SettingModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();


    }

    @Override
    public void initView() {
        setTitle(R.string.resource_about);
        IAppInfoService iAppInfoService = ARouter.getInstance().navigation(IAppInfoService.class);
        // Starts as "0" so that a missing service is treated like build version "0", which adds no
        // suffix.
        String buildVersion = "0";
        if (iAppInfoService != null) {
            buildVersion = iAppInfoService.getBuildVersion();
        }
        if ("0".equals(buildVersion)) {
            buildVersion = "";
        } else {
            buildVersion = "." + buildVersion;
        }
        mBinding.tvName.setText(AppUtils.getAppName() + "v" + AppUtils.getAppVersionName() + buildVersion);
        mBinding.tvHint.setVisibility(iMainProvider != null && iMainProvider.isUpdate() ? View.VISIBLE : View.GONE);
        mBinding.updateMsg.setVisibility(iMainProvider != null && iMainProvider.isUpdate() ? View.VISIBLE : View.GONE);
    }

    // Injected by AboutActivity$$ARouter$$Autowired from "/ToBmain/Service"
    IMainProvider iMainProvider;

    @Override
    public void initData() {
        // Seeds the setting list with the update flag before any main_update event arrives.
        mViewModel.updateSettingList(iMainProvider == null ? false : iMainProvider.isUpdate());
        // Observed with this activity as lifecycle owner, so delivery follows the activity's
        // lifecycle. Each event re-reads isUpdate() and reapplies both hint views and the setting
        // list.
        LiveEventBus.get("main_update", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (iMainProvider != null) {
                    mBinding.tvHint.setVisibility(iMainProvider == null ? View.GONE : (iMainProvider.isUpdate() ? View.VISIBLE : View.GONE));
                    mBinding.updateMsg.setVisibility(iMainProvider == null ? View.GONE : (iMainProvider.isUpdate() ? View.VISIBLE : View.GONE));
                    mViewModel.updateSettingList(iMainProvider == null ? false : iMainProvider.isUpdate());
                }
            }
        });


        // The listener keeps this activity and reads iMainProvider at click time, so a provider
        // injected after setup is still used.
        mBinding.rlUpdate.setOnClickListener(new AboutActivity$2(this));

    }

    @Override
    public View getLoadSirView() {
        return super.getLoadSirView();
    }
}
