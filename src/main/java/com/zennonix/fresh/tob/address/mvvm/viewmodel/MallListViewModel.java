package com.zennonix.fresh.tob.address.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import com.zennonix.fresh.base.mvvm.viewmodel.BaseViewModel;
import com.zennonix.fresh.tob.address.mvvm.model.MallListModel;
import com.zennonix.fresh.tob.address.mvvm.model.response.MallListResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MallListViewModel extends BaseViewModel<MallListModel> {

    /**
     * Lets searchMallList send only one request. Later calls do nothing until setIsfirst(true) is
     * called or the request fails.
     */
    private boolean isfirst = true;

    public void setIsfirst(boolean isfirst) {
        this.isfirst = isfirst;
    }

    protected ObservableArrayList<MallListResponse.Data> mList = new ObservableArrayList<>();

    public MallListViewModel(Application application, MallListModel model) {
        super(application, model);
    }

    public void searchMallList(String storeCode) {
        if (isfirst) {
            // The flag is cleared before the request and set again if the request fails, so a
            // later call can send it again.
            isfirst = false;
            postShowSuccessViewEvent();
            mModel.searchMallList(storeCode)
                    .doOnSubscribe(this)
                    .subscribe(new Observer<MallListResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The overlay is shown on subscribe and hidden on either error or
                            // completion. An error shows the no-data view.
                            postShowTransLoadingViewEvent(true);
                        }

                        @Override
                        public void onNext(MallListResponse mallListResponse) {
                            // An empty list posts the no-data view and leaves mList as it was.
                            if (mallListResponse != null && mallListResponse.getList().size() > 0) {
                                mList.clear();
                                mList.addAll(mallListResponse.getList());
                            } else {
                                postShowNoDataViewEvent();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            postShowTransLoadingViewEvent(false);
                            isfirst = true;
                            postShowNoDataViewEvent();
                        }

                        @Override
                        public void onComplete() {
                            postShowTransLoadingViewEvent(false);
                        }
                    });
        }

    }


    public ObservableArrayList<MallListResponse.Data> getList() {
        return mList;
    }

    public void setList(ObservableArrayList<MallListResponse.Data> mList) {
        this.mList = mList;
    }
}
