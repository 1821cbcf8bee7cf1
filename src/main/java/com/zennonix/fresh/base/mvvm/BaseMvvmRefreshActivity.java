package com.zennonix.fresh.base.mvvm;

import androidx.databinding.ViewDataBinding;

import com.refresh.lib.DaisyRefreshLayout;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseRefreshViewModel;

/**
 * A screen with a refreshable list: the view model's refresh events stop or switch the refresh
 * layout's refresh and load-more.
 */
public abstract class BaseMvvmRefreshActivity<V extends ViewDataBinding, VM extends BaseRefreshViewModel> extends BaseMvvmActivity<V, VM> {

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        mViewModel.getStopRefreshLiveEvent().observe(this, v -> getRefreshLayout().setRefreshing(false));
        mViewModel.getStopLoadMoreLiveEvent().observe(this, v -> getRefreshLayout().setLoadMore(false));
        mViewModel.getNoLoadMoreLiveEvent().observe(this, v -> getRefreshLayout().setEnableLoadMore(false));
        mViewModel.getShowLoadMoreLiveEvent().observe(this, v -> getRefreshLayout().setEnableLoadMore(true));
    }

    /**
     * Shows the refresh header and refreshes the list.
     */
    public void autoLoadData() {
        getRefreshLayout().autoRefresh();
    }

    public abstract DaisyRefreshLayout getRefreshLayout();
}
