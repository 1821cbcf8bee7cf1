package com.zennonix.fresh.base.mvvm;

import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.base.R;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseViewModel;

/**
 * Binds the content layout, creates the view model through the screen's factory and shows the
 * view model's loading, state-page and finish events.
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    public V mBinding;
    /** Public: listeners outside the screen's class reach the view model through the screen. */
    public VM mViewModel;

    @Override
    protected void initCommonView() {
        ViewStub content = findViewById(R.id.view_stub_content);
        // A plain layout (no binding tag) leaves mBinding null.
        content.setOnInflateListener((stub, inflated) -> {
            if (inflated.getTag() != null) {
                mBinding = DataBindingUtil.bind(inflated);
            }
        });
        super.initCommonView();
        mViewModel = new ViewModelProvider(this, onBindViewModelFactory()).get(onBindViewModel());
        if (mBinding != null) {
            if (onBindVariableId() != 0) {
                mBinding.setVariable(onBindVariableId(), mViewModel);
            }
            mBinding.setLifecycleOwner(this);
            // the layout's binding adapters (refresh and load-more commands) are in place before initData,
            // which may start a refresh at once (autoLoadData)
            mBinding.executePendingBindings();
        }
        initBaseViewObservable();
        initViewObservable();
    }

    protected void initBaseViewObservable() {
        mViewModel.getShowTransLoadingViewEvent().observe(this, show -> showTransLoadingView((Boolean) show));
        mViewModel.getShowInitLoadViewEvent().observe(this, v -> showInitLoadView());
        mViewModel.getShowSuccessViewEvent().observe(this, v -> showSuccessView());
        mViewModel.getShowErrorViewEvent().observe(this, v -> showLoadSirView(com.zennonix.fresh.base.view.loadsir.LoadSirPlatform.ERROR));
        mViewModel.getShowNetWorkErrViewEvent().observe(this, v -> showNetWorkErrView());
        mViewModel.getShowNoDataViewEvent().observe(this, v -> showNoDataView());
        mViewModel.getFinishActivityEvent().observe(this, v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    public abstract Class<VM> onBindViewModel();

    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    public abstract void initViewObservable();

    public abstract int onBindVariableId();
}
