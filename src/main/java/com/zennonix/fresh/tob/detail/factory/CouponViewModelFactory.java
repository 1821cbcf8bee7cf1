/*
 * Hands out one factory shared across the process, and that factory builds each CouponViewModel
 * with a new CouponModel over the same stored Application.
 */
package com.zennonix.fresh.tob.detail.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.detail.mvvm.CouponModel;
import com.zennonix.fresh.tob.detail.mvvm.CouponViewModel;

/**
 * Process-wide singleton.
 */
public class CouponViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private static volatile CouponViewModelFactory INSTANCE;
    private final Application mApplication;

    public static CouponViewModelFactory getInstance(Application application) {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check inside the lock stops two threads from each
        // creating one. An application passed on any later call is ignored.
        if (INSTANCE == null) {
            synchronized (CouponViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CouponViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private CouponViewModelFactory(Application application) {
        mApplication = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(CouponViewModel.class)) {
            return (T) new CouponViewModel(mApplication, new CouponModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
