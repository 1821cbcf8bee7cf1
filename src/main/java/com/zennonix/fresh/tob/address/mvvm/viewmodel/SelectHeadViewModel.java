/*
 * Loads a list of HeadListResponse items once through SelectHeadModel and exposes them as an
 * observable list for data binding. getHeadList fetches only while isfirst is true, and
 * setIsfirst(true) re-arms it so the next call fetches again. A non-empty result replaces the
 * contents of mList. The base view model's events drive the loading overlay, the success view and
 * the no-data view.
 */
package com.zennonix.fresh.tob.address.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import com.zennonix.fresh.base.mvvm.viewmodel.BaseViewModel;
import com.zennonix.fresh.tob.address.mvvm.model.SelectHeadModel;
import com.zennonix.fresh.tob.address.mvvm.model.response.HeadListResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SelectHeadViewModel extends BaseViewModel<SelectHeadModel> {
    /**
     * Cleared before the request is subscribed, so a failed request is not repeated until
     * setIsfirst(true) is called.
     */
    private boolean isfirst = true;
    protected ObservableArrayList<HeadListResponse> mList = new ObservableArrayList<>();
    public SelectHeadViewModel(Application application, SelectHeadModel objmodel) {
        super(application, objmodel);
    }

    public void  getHeadList(){
        // Switches to the success view on every call, including calls that skip the fetch.
        postShowSuccessViewEvent();
        if (isfirst){
            isfirst=false;
            mModel.getHeadList().doOnSubscribe(SelectHeadViewModel.this).subscribe(new Observer<List<HeadListResponse>>() {

                @Override
                public void onSubscribe(Disposable d) {
                    postShowTransLoadingViewEvent(true);
                }

                @Override
                public void onNext(List<HeadListResponse> stringStringMap) {
                    List<HeadListResponse> headShopResponse = stringStringMap;
                    // Only a non-empty result replaces the list. A null or empty result leaves the
                    // earlier items in place and shows the no-data view.
                    if (headShopResponse != null&& headShopResponse.size()>0) {
                            mList.clear();
                            mList.addAll(headShopResponse);
                    }else {
                        postShowNoDataViewEvent();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The loading overlay is hidden on both error and completion, and no separate
                    // error view is posted.
                    postShowTransLoadingViewEvent(false);
                }

                @Override
                public void onComplete() {
                    postShowTransLoadingViewEvent(false);

                }
            });
        }
    }
    public void setIsfirst(boolean b){
        isfirst=b;
    }
    public ObservableArrayList<HeadListResponse> getList() {
        return mList;
    }

    public void setList(ObservableArrayList<HeadListResponse> list) {
        this.mList = list;
    }
}
