package com.zennonix.fresh.tob.main.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseViewModel;

/**
 * The splash screen's view model: its event asks the screen to go on to the next one.
 */
public class SplashViewModel extends BaseViewModel<BaseModel> {

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public SplashViewModel(@NonNull Application application, BaseModel model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}
