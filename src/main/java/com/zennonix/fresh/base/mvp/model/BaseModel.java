package com.zennonix.fresh.base.mvp.model;

import android.app.Application;

/**
 * Data side of an mvp presenter.
 */
public class BaseModel {

    protected Application mApplication;

    public BaseModel(Application application) {
        mApplication = application;
    }
}
