/*
 * Each UI event is a SingleLiveEvent created on first use by its getter. The screen's observers
 * and the view model's post methods share it, so each post is delivered once. The view model also
 * collects subscriptions passed to accept and clears them when cleared, then calls onDestroy.
 */
package com.zennonix.fresh.base.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.base.mvvm.model.BaseModel;

/**
 * View model base: holds the model and posts the UI events (loading views, state pages, finish)
 * that the base screens observe.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements Consumer<Disposable> {

    /**
     * Supplied by the factory that builds the view model.
     */
    protected M mModel;

    /**
     * Requests handed over through doOnSubscribe(this); cancelled when the view model is cleared.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private SingleLiveEvent<Boolean> mShowTransLoadingViewEvent;
    private SingleLiveEvent<Void> mShowInitLoadViewEvent;
    private SingleLiveEvent<Void> mShowSuccessViewEvent;
    private SingleLiveEvent<Void> mShowErrorViewEvent;
    private SingleLiveEvent<Void> mShowNetWorkErrViewEvent;
    private SingleLiveEvent<Void> mShowNoDataViewEvent;
    private SingleLiveEvent<Void> mFinishActivityEvent;

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.mModel = model;
    }

    /**
     * Lazy creation: each getter stores the result back in its field, so the first call makes the
     * event and later calls, including from observers, get that same object.
     */
    public <T> SingleLiveEvent<T> createLiveData(SingleLiveEvent<T> liveData) {
        return liveData == null ? new SingleLiveEvent<T>() : liveData;
    }

    public SingleLiveEvent<Boolean> getShowTransLoadingViewEvent() {
        return mShowTransLoadingViewEvent = createLiveData(mShowTransLoadingViewEvent);
    }

    public SingleLiveEvent<Void> getShowInitLoadViewEvent() {
        return mShowInitLoadViewEvent = createLiveData(mShowInitLoadViewEvent);
    }

    public SingleLiveEvent<Void> getShowSuccessViewEvent() {
        return mShowSuccessViewEvent = createLiveData(mShowSuccessViewEvent);
    }

    public SingleLiveEvent<Void> getShowErrorViewEvent() {
        return mShowErrorViewEvent = createLiveData(mShowErrorViewEvent);
    }

    public SingleLiveEvent<Void> getShowNetWorkErrViewEvent() {
        return mShowNetWorkErrViewEvent = createLiveData(mShowNetWorkErrViewEvent);
    }

    public SingleLiveEvent<Void> getShowNoDataViewEvent() {
        return mShowNoDataViewEvent = createLiveData(mShowNoDataViewEvent);
    }

    public SingleLiveEvent<Void> getFinishActivityEvent() {
        return mFinishActivityEvent = createLiveData(mFinishActivityEvent);
    }

    public void postShowTransLoadingViewEvent(boolean show) {
        // postValue may be called from any thread; LiveData delivers the value on the main thread,
        // and of two posts made before that delivery only the last is delivered.
        getShowTransLoadingViewEvent().postValue(show);
    }

    public void postShowInitLoadViewEvent() {
        // call() posts null, so observers of the Void events get no value, only the signal.
        getShowInitLoadViewEvent().call();
    }

    public void postShowSuccessViewEvent() {
        getShowSuccessViewEvent().call();
    }

    public void postShowErrorViewEvent() {
        getShowErrorViewEvent().call();
    }

    public void postShowNetWorkErrViewEvent() {
        getShowNetWorkErrViewEvent().call();
    }

    public void postShowNoDataViewEvent() {
        getShowNoDataViewEvent().call();
    }

    public void postFinishActivityEvent() {
        getFinishActivityEvent().call();
    }

    /**
     * Called when the view model is cleared, that is, when its screen is gone for good.
     */
    public void onDestroy() {
    }

    /**
     * Lets the view model itself be passed to doOnSubscribe, so each subscription lands in
     * mDisposables.
     */
    @Override
    public void accept(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every held subscription but leaves the container usable; onDestroy runs
        // afterwards, once they are gone.
        mDisposables.clear();
        onDestroy();
    }
}
