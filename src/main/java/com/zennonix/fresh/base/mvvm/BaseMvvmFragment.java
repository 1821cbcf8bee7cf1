/*
 * Fragment version of the MVVM set-up. When the content stub inflates, it binds the layout if the
 * layout has a binding. It then creates the view model, attaches it and the fragment's lifecycle
 * to the binding, and observes the view model's UI events. The order matters: binding, then view
 * model, then observers.
 */
package com.zennonix.fresh.base.mvvm;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.base.R;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseViewModel;
import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;

/**
 * Fragment counterpart of BaseMvvmActivity.
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {

    public V mBinding;
    public VM mViewModel;

    @Override
    public void initCommonView(View view) {
        ViewStub content = view.findViewById(R.id.view_stub_content);
        // Registered before super.initCommonView(view), so it is in place if the stub is inflated
        // during that call.
        content.setOnInflateListener((stub, inflated) -> {
            // Only a data-binding layout carries a root tag; a plain layout leaves mBinding null
            // and skips every binding step below.
            if (inflated.getTag() != null) {
                mBinding = DataBindingUtil.bind(inflated);
            }
        });
        super.initCommonView(view);
        // Scoped to this fragment through the fragment's own factory: asking again for the same
        // class in the same fragment returns the same view model.
        mViewModel = new ViewModelProvider(this, onBindViewModelFactory()).get(onBindViewModel());
        if (mBinding != null) {
            // 0 means the layout has no variable for the view model.
            if (onBindVariableId() != 0) {
                mBinding.setVariable(onBindVariableId(), mViewModel);
            }
            mBinding.setLifecycleOwner(this);
            // Applies the bindings at once rather than on the next frame.
            mBinding.executePendingBindings();
        }
        // Base observers first, then the subclass's own.
        initBaseViewObservable();
        initViewObservable();
    }

    protected void initBaseViewObservable() {
        mViewModel.getShowTransLoadingViewEvent().observe(this, show -> showTransLoadingView((Boolean) show));
        mViewModel.getShowInitLoadViewEvent().observe(this, v -> showInitLoadView());
        mViewModel.getShowSuccessViewEvent().observe(this, v -> showSuccessView());
        mViewModel.getShowErrorViewEvent().observe(this, v -> showLoadSirView(LoadSirPlatform.ERROR));
        mViewModel.getShowNetWorkErrViewEvent().observe(this, v -> showNetWorkErrView());
        mViewModel.getShowNoDataViewEvent().observe(this, v -> showNoDataView());
        // Unlike the activity version, the finish event calls finishActivity rather than finish.
        mViewModel.getFinishActivityEvent().observe(this, v -> finishActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Done after super.onDestroyView; null when the layout had no binding.
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    public abstract Class<VM> onBindViewModel();

    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    public abstract void initViewObservable();

    public abstract int onBindVariableId();
}
