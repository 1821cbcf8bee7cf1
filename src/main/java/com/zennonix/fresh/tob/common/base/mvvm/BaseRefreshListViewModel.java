/*
 * A base view model for pull-to-refresh and load-more screens. It runs RxJava requests on the io
 * scheduler, delivers the results on the main thread and turns each outcome into view events.
 * getDataList merges a page into the caller's list: a pull replaces the list, and a load-more
 * appends to it and ends paging when the page is short. getRefreshData handles a single result
 * without touching any list. Both stop the refresh or load-more indicator once the request ends,
 * and pass results, errors and completion to an optional OnRefreshListener.
 */
package com.zennonix.fresh.tob.common.base.mvvm;

import android.app.Application;

import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseRefreshViewModel;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public abstract class BaseRefreshListViewModel<T, M extends BaseModel> extends BaseRefreshViewModel<T, M> {

    /**
     * This class only ever decrements page, and only after a failed load-more. That undoes an
     * increment made before the request, if the caller made one, so a retry asks for the same page
     * again.
     */
    protected int page = 0;

    public BaseRefreshListViewModel(Application application, M m) {
        super(application, m);
    }

    public <T> void getDataList(Observable<List<T>> observable, List<T> mData, boolean showLoading,
                                boolean isPull, int pageNum
    ) {
        getDataList(observable, mData, showLoading, isPull, pageNum, null);
    }


    /**
     * The method's own T hides the class's T, so the element type of the list is set on each call.
     */
    public <T> void getDataList(Observable<List<T>> observable, List<T> mData, boolean showLoading,
                                boolean isPull, int pageNum,
                                OnRefreshListener<List<T>> onRefreshListener) {
        observable.
                subscribeOn(Schedulers.io()).
                doOnSubscribe(disposable ->
                {
                    // The initial loading view is shown only on a pull with showLoading set. A
                    // load-more never shows it.
                    if (showLoading && isPull) {
                        postShowInitLoadViewEvent();
                    }
                }).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                doAfterTerminate(() -> {
                    // This runs after both success and failure, so the indicator always stops once
                    // the request ends.
                    if (isPull) {
                        postStopRefreshEvent();
                    } else {
                        postStopLoadMoreEvent();
                    }
                }).
                subscribe(new ErrorHandleSubscriber<List<T>>() {
                    @Override
                    public void onSuccessful(List<T> t) {
                        if (isPull) {
                            // A pull first resets load-more, then replaces the contents of mData
                            // with the new page. It then shows the empty view for zero items and
                            // the content view otherwise.
                            postShowLoadMoreLiveEvent();
                            mData.clear();
                            mData.addAll(t);
                            if (mData.isEmpty()) {
                                postShowNoDataViewEvent();
                            } else {
                                postShowSuccessViewEvent();
                            }
                        } else {
                            mData.addAll(mData.size(), t);
                            // pageNum is the page size, not the page index. A page shorter than it
                            // is treated as the last one: with pageNum 20, a page of 7 items posts
                            // the no-more event, while a full page of 20 keeps load-more on.
                            if (t.size() < pageNum) {
                                postNoLoadMoreEvent();
                            }
                        }
                        if (onRefreshListener != null) onRefreshListener.onNext(t);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        if (isPull) {
                            // After a failed pull that already has data, the old list stays on
                            // screen. Only an empty or null list switches to an error view, and it
                            // is the network error view when the ApiException reports a network
                            // error.
                            if (mData != null && !mData.isEmpty()) {
                                postShowSuccessViewEvent();
                            } else {
                                if (t instanceof ApiException) {
                                    if (((ApiException) t).checkisNetError()) {
                                        postShowNetWorkErrViewEvent();
                                    } else {
                                        postShowErrorViewEvent();
                                    }
                                } else {
                                    postShowErrorViewEvent();
                                }
                            }
                        } else {
                            // Rolls page back by one, so the next load-more requests the same page
                            // again.
                            page--;
                        }
                        if (onRefreshListener != null) onRefreshListener.onError(t);
                    }

                    @Override
                    public void onFinish() {
                        if (onRefreshListener != null) onRefreshListener.onComplete();
                    }

                    @Override
                    public void onErrorCode(int code, String message) {
                        if (isPull) {
                            if (mData != null && !mData.isEmpty()) {
                                postShowSuccessViewEvent();
                            } else {
                                postShowErrorViewEvent();
                            }
                        } else {
                            page--;
                        }
                        if (onRefreshListener != null) onRefreshListener.onErrorCode(code, message);
                    }

                    // This empty override replaces ErrorHandleSubscriber's own onSubscribe, and
                    // the Disposable is never stored.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Like getDataList, but for any result type. On success the data goes only to the listener,
     * and a pull also shows the content view.
     */
    public <T> void getRefreshData(Observable<T> observable, boolean showLoading,
                                   boolean isPull,
                                   OnRefreshListener<T> onRefreshListener) {
        observable.
                subscribeOn(Schedulers.io()).
                doOnSubscribe(disposable ->
                {
                    if (showLoading && isPull) {
                        postShowInitLoadViewEvent();
                    }
                }).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                doAfterTerminate(() -> {
                    if (isPull) {
                        postStopRefreshEvent();
                    } else {
                        postStopLoadMoreEvent();
                    }
                }).
                subscribe(new ErrorHandleSubscriber<T>() {
                    @Override
                    public void onSuccessful(T data) {
                        if (isPull) {
                            postShowSuccessViewEvent();
                        }
                        if (onRefreshListener != null) onRefreshListener.onNext(data);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // A failed load-more changes no view and leaves page untouched.
                        if (isPull) {
                            if (t instanceof ApiException) {
                                if (((ApiException) t).checkisNetError()) {
                                    postShowNetWorkErrViewEvent();
                                } else {
                                    postShowErrorViewEvent();
                                }
                            } else {
                                postShowErrorViewEvent();
                            }
                        }
                        if (onRefreshListener != null) onRefreshListener.onError(t);
                    }

                    @Override
                    public void onErrorCode(int code, String message) {
                        // On a pull, a server error code shows the empty view, whereas getDataList
                        // shows the error view or keeps the existing content.
                        if (isPull) {
                            postShowNoDataViewEvent();
                        }
                        if (onRefreshListener != null) {
                            onRefreshListener.onErrorCode(code, message);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (onRefreshListener != null) onRefreshListener.onComplete();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Each callback arrives after the view events above have been posted. In getDataList, onNext
     * receives the new page, not the merged list, and onComplete is driven by the subscriber's
     * onFinish.
     */
    public interface OnRefreshListener<T> {
        void onNext(T data);

        void onComplete();

        void onError(Throwable t);

        void onErrorCode(int code, String message);
    }
}
