/*
 * Drives a paged list of favourited items and the action that cancels one favourite. Refresh and
 * load-more both go through getData, which resets or advances the inherited page counter and
 * passes the model's request for that page to the base class's getDataList, along with the shared
 * mList. Cancelling calls the model and shows a translucent loading overlay while the request
 * runs. It then shows a toast for the outcome and, when the server reports a nonzero status, posts
 * the row's position on a single-shot event.
 */
package com.zennonix.fresh.tob.me.mvvm.viewmodel;

import android.app.Application;

import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.base.utils.ToastUtil;
import com.zennonix.fresh.tob.common.base.mvvm.BaseRefreshListViewModel;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.me.R;
import com.zennonix.fresh.tob.me.bean.Attention;
import com.zennonix.fresh.tob.me.mvvm.model.FavoritesModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FavoritesViewModel extends BaseRefreshListViewModel<Attention, FavoritesModel> {
    private boolean isfirst = true;
    private String status;
    /**
     * Created lazily through getCollectLiveEvent; after a successful cancel it carries the list
     * position that was passed to cancelattention.
     */
    private SingleLiveEvent<Integer> mCollectLiveEvent;

    public FavoritesViewModel(Application application, FavoritesModel model) {
        super(application, model);
    }

    @Override
    public void refreshData() {
        getData(true);
    }

    @Override
    public void loadMore() {
        getData(false);
    }

    /**
     * Refresh sets page to 0, so the first request is page 0; load-more increments before
     * requesting, so after a refresh the following calls ask for pages 1, 2 and so on.
     */
    public void getData(boolean isRefresh) {
        if (isRefresh) {
            page = 0;
        } else {
            page++;
        }
        getDataList(mModel.getFavoritesList(page), mList, true, isRefresh, 20);

    }


    /**
     * 取消收藏
     */
    public void cancelattention(String attentionId, int position) {
        postShowSuccessViewEvent();
        mModel.cancelattention(attentionId)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Integer>() {

                    // The overlay is shown when the request subscribes, and each of the three
                    // outcome callbacks below hides it again.
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onErrorCode(final int code, String msg) {
                        postShowTransLoadingViewEvent(false);
                        ToastUtil.showToast(R.string.detail_cancel_collect_error);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        postShowTransLoadingViewEvent(false);
                        ToastUtil.showToast(R.string.detail_cancel_collect_error);
                    }

                    @Override
                    public void onSuccessful(Integer status) {
                        // A status of 0 counts as a failed cancel and posts nothing; any other
                        // value, such as 1, counts as success and posts the position.
                        if (status == 0) {
                            ToastUtil.showToast(R.string.detail_cancel_collect_error);
                        } else {
                            ToastUtil.showToast(R.string.detail_cancel_collect);
                            // Goes through the getter rather than the field, so the event exists
                            // even if nothing has observed it yet.
                            getCollectLiveEvent().postValue(position);
                        }
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public SingleLiveEvent<Integer> getCollectLiveEvent() {
        // The value returned by createLiveData is stored back in the field, so the success
        // callback and observers share the event held there.
        return mCollectLiveEvent = createLiveData(mCollectLiveEvent);
    }

}
