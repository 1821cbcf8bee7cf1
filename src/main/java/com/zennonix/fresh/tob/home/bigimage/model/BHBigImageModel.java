/*
 * Adds nothing beyond BaseModel. It only passes the Application to its superclass.
 */
package com.zennonix.fresh.tob.home.bigimage.model;

import android.app.Application;

import com.zennonix.fresh.base.mvvm.model.BaseModel;

public class BHBigImageModel extends BaseModel {
    public BHBigImageModel(Application application) {
        super(application);
    }
}
