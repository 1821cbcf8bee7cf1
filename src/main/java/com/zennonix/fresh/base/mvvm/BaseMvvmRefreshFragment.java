/*
 * Adds refresh-list handling to the MVVM fragment: four view-model events stop or toggle the
 * refresh and load-more of the layout that getRefreshLayout returns. That layout is looked up each
 * time an event arrives.
 */
package com.zennonix.fresh.base.mvvm;

import androidx.databinding.ViewDataBinding;

import com.refresh.lib.DaisyRefreshLayout;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseRefreshViewModel;

/**
 * Fragment counterpart of BaseMvvmRefreshActivity; T is the type of the list's items.
 */
public abstract class BaseMvvmRefreshFragment<T, V extends ViewDataBinding, VM extends BaseRefreshViewModel<T, ?>> extends BaseMvvmFragment<V, VM> {

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        // Each lambda calls getRefreshLayout when its event fires, so the layout has to exist by
        // then rather than at registration.
        mViewModel.getStopRefreshLiveEvent().observe(this, v -> getRefreshLayout().setRefreshing(false));
        mViewModel.getStopLoadMoreLiveEvent().observe(this, v -> getRefreshLayout().setLoadMore(false));
        mViewModel.getNoLoadMoreLiveEvent().observe(this, v -> getRefreshLayout().setEnableLoadMore(false));
        mViewModel.getShowLoadMoreLiveEvent().observe(this, v -> getRefreshLayout().setEnableLoadMore(true));
    }

    public void autoLoadData() {
        // Starts the refresh through the layout, which then runs the bound refresh command.
        getRefreshLayout().autoRefresh();
    }

    public abstract DaisyRefreshLayout getRefreshLayout();
}
