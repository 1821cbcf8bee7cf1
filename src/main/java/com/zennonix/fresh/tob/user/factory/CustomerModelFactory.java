/*
 * Supplies the ViewModelProvider with CustomerViewModel instances through one process-wide factory
 * that holds an Application. getInstance creates that factory lazily with double-checked locking
 * on a volatile field. Each create call builds a new view model around a new CustomerModel.
 * destroyInstance clears the field, so the next getInstance call builds a fresh factory.
 */
package com.zennonix.fresh.tob.user.factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.user.customer.CustomerModel;
import com.zennonix.fresh.tob.user.customer.CustomerViewModel;

public class CustomerModelFactory extends ViewModelProvider.NewInstanceFactory {

    private static volatile CustomerModelFactory INSTANCE;

    private final Application mApplication;

    /**
     * Only the application passed on the first call, or on the first call after destroyInstance,
     * is kept; arguments to later calls are ignored.
     */
    public static CustomerModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (CustomerModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CustomerModelFactory(application);
                }
            }
        }

        return INSTANCE;
    }

    private CustomerModelFactory(Application application) {
        mApplication = application;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The check passes for CustomerViewModel and for any of its supertypes, so a request for
        // ViewModel.class also yields a CustomerViewModel.
        if (modelClass.isAssignableFrom(CustomerViewModel.class)) {
            return (T) new CustomerViewModel(mApplication, new CustomerModel(mApplication));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
