/*
 * Supplies BOApplyRefundViewModel instances through a single shared factory, built lazily with
 * double-checked locking on a volatile field. Each view model it creates gets a new
 * BOApplyRefundModel on the same Application.
 */
package com.zennonix.fresh.tob.order.applyrefund.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.order.applyrefund.model.BOApplyRefundModel;
import com.zennonix.fresh.tob.order.applyrefund.model.BOApplyRefundViewModel;

public class BOApplyRefundFactory extends ViewModelProvider.NewInstanceFactory {
    @SuppressLint("StaticFieldLeak")
    private static volatile BOApplyRefundFactory INSTANCE;

    private final Application mApplication;

    public static BOApplyRefundFactory getInstance(Application application) {
        // The Application passed on the first call is kept. Later calls ignore their argument
        // until destroyInstance clears the field.
        if (INSTANCE == null) {
            synchronized (BOApplyRefundFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BOApplyRefundFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private BOApplyRefundFactory(Application application) {
        mApplication = application;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // This test passes for BOApplyRefundViewModel or any of its supertypes. Every other class
        // is rejected with IllegalArgumentException.
        if (modelClass.isAssignableFrom(BOApplyRefundViewModel.class)) {
            //noinspection unchecked
            return (T) new BOApplyRefundViewModel(mApplication, new BOApplyRefundModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
