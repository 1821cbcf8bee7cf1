package com.zennonix.fresh.base.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.zennonix.fresh.base.binding.command.BindingCommand;
import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.base.mvvm.model.BaseModel;

/**
 * View model of a refreshable list: the list itself, the refresh and load-more commands the layout
 * binds, and the events that stop the refresh layout's animations.
 */
public abstract class BaseRefreshViewModel<T, M extends BaseModel> extends BaseViewModel<M> {

    protected ObservableArrayList<T> mList = new ObservableArrayList<>();

    // The list's direction, which the list layouts bind: true horizontal, false vertical.
    public ObservableField<Boolean> orientation = new ObservableField<>(false);

    public BindingCommand onRefreshCommand = new BindingCommand(this::refreshData);
    public BindingCommand onLoadMoreCommand = new BindingCommand(this::loadMore);
    /** Bound to the refresh layout's auto-load, which runs when the list is scrolled to its end. */
    public BindingCommand onAutoRefreshCommand = new BindingCommand(this::loadMore);

    private SingleLiveEvent<Void> mStopRefreshLiveEvent;
    private SingleLiveEvent<Void> mStopLoadMoreLiveEvent;
    private SingleLiveEvent<Void> mNoLoadMoreLiveEvent;
    private SingleLiveEvent<Void> mShowLoadMoreLiveEvent;

    public BaseRefreshViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    public ObservableArrayList<T> getList() {
        return mList;
    }

    public SingleLiveEvent<Void> getStopRefreshLiveEvent() {
        return mStopRefreshLiveEvent = createLiveData(mStopRefreshLiveEvent);
    }

    public SingleLiveEvent<Void> getStopLoadMoreLiveEvent() {
        return mStopLoadMoreLiveEvent = createLiveData(mStopLoadMoreLiveEvent);
    }

    public SingleLiveEvent<Void> getNoLoadMoreLiveEvent() {
        return mNoLoadMoreLiveEvent = createLiveData(mNoLoadMoreLiveEvent);
    }

    public SingleLiveEvent<Void> getShowLoadMoreLiveEvent() {
        return mShowLoadMoreLiveEvent = createLiveData(mShowLoadMoreLiveEvent);
    }

    public void postStopRefreshEvent() {
        getStopRefreshLiveEvent().call();
    }

    public void postStopLoadMoreEvent() {
        getStopLoadMoreLiveEvent().call();
    }

    public void postNoLoadMoreEvent() {
        getNoLoadMoreLiveEvent().call();
    }

    public void postShowLoadMoreLiveEvent() {
        getShowLoadMoreLiveEvent().call();
    }

    public abstract void refreshData();

    public abstract void loadMore();

    public boolean enableRefresh() {
        return true;
    }

    public boolean enableLoadMore() {
        return true;
    }
}
