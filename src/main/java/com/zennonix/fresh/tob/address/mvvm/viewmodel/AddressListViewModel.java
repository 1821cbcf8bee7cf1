/*
 * Loads the saved addresses through the model into mList, an observable list the screen binds to.
 * It switches between the success, loading, no-data, network-error and error views as the request
 * progresses.
 */
package com.zennonix.fresh.tob.address.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import com.zennonix.fresh.base.mvvm.viewmodel.BaseViewModel;
import com.zennonix.fresh.tob.address.mvvm.model.AddressListModel;
import com.zennonix.fresh.tob.address.mvvm.model.response.CustomerAddress;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.CallBackSubsciber;

import java.util.List;

public class AddressListViewModel extends BaseViewModel<AddressListModel> {
    /**
     * Cleared and refilled on each result, so rows never pile up across reloads; setList swaps in
     * a different list object.
     */
    protected ObservableArrayList<CustomerAddress> mList = new ObservableArrayList<>();

    public AddressListViewModel(Application application, AddressListModel model) {
        super(application, model);
    }

    public void getAddressList() {
        // Posted before the request starts, so on each load the success view comes first and the
        // outcome views follow.
        postShowSuccessViewEvent();
        mModel.getAddressList()
                .doOnSubscribe(this)
                .subscribe(new CallBackSubsciber<>(getApplication(), new CallBack<List<CustomerAddress>>() {
                    @Override
                    public void onStart() {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onCompleted() {
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onError(ApiException e) {
                        postShowTransLoadingViewEvent(false);
                        // Error views appear only when nothing is listed yet. A failed reload over
                        // existing rows keeps them on screen, and only the overlay is hidden.
                        if (mList == null || mList.isEmpty()) {
                            boolean neterror = e.checkisNetError();
                            if (neterror) {
                                postShowNetWorkErrViewEvent();
                            } else {
                                postShowErrorViewEvent();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(List<CustomerAddress> customerAddresses) {
                        // A null or empty result clears mList and posts the no-data view.
                        if (customerAddresses != null && customerAddresses.size() > 0) {
                            mList.clear();
                            mList.addAll(customerAddresses);
                        } else {
                            mList.clear();
                            postShowNoDataViewEvent();
                        }
                    }
                }));
    }

    public ObservableArrayList<CustomerAddress> getList() {
        return mList;
    }

    /**
     * Callers still holding the list returned earlier by getList keep the old object after this
     * swap, and later results go into the new one.
     */
    public void setList(ObservableArrayList<CustomerAddress> mList) {
        this.mList = mList;
    }
}
