/*
 * A base view model that runs an RxJava Observable on the io scheduler, delivers its results on
 * the main thread and posts loading-view events around the request. getApiRequest toggles the
 * translucent loading event and hands results straight to the caller's subscriber. getDataRequest
 * shows the initial loading view and wraps the caller's subscriber, so that success, error code
 * and failure each post the success view before being forwarded. The shorter getDataRequest
 * overload passes true for isCanHideEvent.
 */
package com.zennonix.fresh.tob.common.base.mvvm;

import android.app.Application;

import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseViewModel;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseAppViewModel<M extends BaseModel> extends BaseViewModel<M> {


    public BaseAppViewModel(Application application, M m) {
        super(application, m);
    }

    public <T> void getApiRequest(Observable<T> flowable, boolean isShowloading,
                                  boolean isHideLoading, ErrorHandleSubscriber<T> subscriber) {
        // The io subscribeOn, nearest the source, decides where the source runs. The later
        // main-thread subscribeOn moves the doOnSubscribe callback, and with it the loading event,
        // onto the main thread.
        flowable.subscribeOn(Schedulers.io()).
                doOnSubscribe(disposable -> {
                    if (isShowloading) postShowTransLoadingViewEvent(true);
                }).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                doAfterTerminate(() -> {
                    // doAfterTerminate runs after the subscriber's onComplete or onError, but not
                    // on disposal.
                    if (isHideLoading) {
                        postShowTransLoadingViewEvent(false);
                    }
                }).
                subscribe(subscriber);
    }

    public <T> void getDataRequest(Observable<T> flowable, boolean isShowloading, boolean isHideLoading,
                                   boolean isCanHideEvent,
                                   ErrorHandleSubscriber<T> subscriber) {
        flowable.subscribeOn(Schedulers.io()).
                doOnSubscribe(disposable -> {
                    if (isShowloading) postShowInitLoadViewEvent();
                }).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                doAfterTerminate(() -> {
                }).
                subscribe(new ErrorHandleSubscriber<T>(isCanHideEvent) {
                    // A null subscriber is allowed: the view events still fire and the forwarding
                    // is skipped. With isHideLoading set, the success view is posted even on an
                    // error code or a failure, so a caller that wants an error view has to post it
                    // from its own callbacks.
                    @Override
                    public void onSuccessful(T t) {
                        if (isHideLoading) {
                            postShowSuccessViewEvent();
                        }
                        if (subscriber != null) {
                            subscriber.onSuccessful(t);
                        }
                    }

                    @Override
                    public void onErrorCode(int code, String message) {
                        if (isHideLoading) {
                            postShowSuccessViewEvent();
                        }
                        if (subscriber != null) {
                            subscriber.onErrorCode(code, message);
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        if (isHideLoading) {
                            postShowSuccessViewEvent();
                        }
                        if (subscriber != null) {
                            subscriber.onFail(t);
                        }
                    }

                    // Completion is only forwarded and posts no view event.
                    @Override
                    public void onComplete() {
                        if (subscriber != null) {
                            subscriber.onComplete();
                        }
                    }
                });
    }

    public <T> void getDataRequest(Observable<T> flowable, boolean showLoading, boolean isHideLoading,
                                   ErrorHandleSubscriber<T> subscriber) {
        getDataRequest(flowable, showLoading, isHideLoading, true, subscriber);
    }

}
