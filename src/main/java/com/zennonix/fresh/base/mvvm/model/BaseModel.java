package com.zennonix.fresh.base.mvvm.model;

import android.app.Application;

/**
 * Data side of a view model: subclasses make the requests.
 */
public class BaseModel {

    protected Application mApplication;

    public BaseModel(Application application) {
        mApplication = application;
    }
}
