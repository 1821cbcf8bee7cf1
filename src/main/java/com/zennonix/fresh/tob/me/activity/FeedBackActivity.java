/*
 * Shows the feedback settings screen, with a toolbar and back icon, reached through its route
 * path. initView sets the title and adds a text watcher that keeps a character counter in step
 * with the feedback box. initData passes the main provider's update flag, or false when that
 * provider is absent, to the settings view model that SettingModelFactory creates.
 */
package com.zennonix.fresh.tob.me.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.tob.common.provider.IMainProvider;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.me.BR;
import com.zennonix.fresh.tob.me.R;
import com.zennonix.fresh.tob.me.databinding.MeSetingFeedbackBinding;

@Route(path = RouterPath.Me.SETTING_FEED_BACK)
public class FeedBackActivity extends BaseMvvmActivity<MeSetingFeedbackBinding, SetingListViewModel> {

    /**
     * Filled in when the companion ARouter Autowired class runs inject; it is read only in
     * initData.
     */
    IMainProvider iMainProvider;

    @Override
    public int onBindLayout() {
        return R.layout.me_seting_feedback;
    }


    @Override
    public Class<SetingListViewModel> onBindViewModel() {
        return SetingListViewModel.class;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();

    }

    @Override
    public void initView() {
        setTitle(R.string.resource_feedback);


        mBinding.edFeedBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Runs after every edit, so the counter shows the current length: typing 12
                // characters shows 12/300. The counter itself does not stop input past 300.
                mBinding.tvLength.setText(length + "/300");
            }
        });
    }


    @Override
    public void initData() {
        // A null provider counts as no update, so the screen still loads when the provider was
        // never injected.
        mViewModel.updateSettingList(iMainProvider == null ? false : iMainProvider.isUpdate());
    }

    @Override
    public void initViewObservable() {

    }


    @Override
    public boolean enableToolbar() {
        return true;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return SettingModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public View getLoadSirView() {
        return super.getLoadSirView();
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }

}
