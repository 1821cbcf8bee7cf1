/*
 * Adds nothing to BaseViewModel. It only hands the Application and BHBigImageModel to the
 * superclass.
 */
package com.zennonix.fresh.tob.home.bigimage.model;

import android.app.Application;

import com.zennonix.fresh.base.mvvm.viewmodel.BaseViewModel;

public class BHBigImageViewModel extends BaseViewModel<BHBigImageModel> {

    public BHBigImageViewModel(Application application, BHBigImageModel model) {
        super(application, model);
    }
}
