/*
 * Adds nothing to BaseModel; its single constructor just passes the Application to the base class.
 */
package com.zennonix.fresh.tob.main.mvvm.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zennonix.fresh.base.mvvm.model.BaseModel;

public class SplashModel extends BaseModel {
    public SplashModel(@NonNull Application application) {
        super(application);
    }
}
