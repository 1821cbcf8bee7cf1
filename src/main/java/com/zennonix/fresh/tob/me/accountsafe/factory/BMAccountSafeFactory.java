/*
 * Creates BMAccountSafeViewModel instances for ViewModelProvider. It uses one shared factory that
 * holds the Application from its first getInstance call. Each create call builds a fresh view
 * model with its own BMAccountSafeModel.
 */
package com.zennonix.fresh.tob.me.accountsafe.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.me.accountsafe.model.BMAccountSafeModel;
import com.zennonix.fresh.tob.me.accountsafe.model.BMAccountSafeViewModel;

public class BMAccountSafeFactory extends ViewModelProvider.NewInstanceFactory {
    private static volatile BMAccountSafeFactory INSTANCE;

    private final Application mApplication;

    public static BMAccountSafeFactory getInstance(Application application) {
        // Double-checked locking on the volatile field makes concurrent first calls build only one
        // factory.
        if (INSTANCE == null) {
            synchronized (BMAccountSafeFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BMAccountSafeFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private BMAccountSafeFactory(Application application) {
        mApplication = application;
    }

    /**
     * Clearing the field makes the next getInstance build a new factory with whatever Application
     * it is given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only BMAccountSafeViewModel or a supertype of it is accepted; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(BMAccountSafeViewModel.class)) {
            return (T) new BMAccountSafeViewModel(mApplication, new BMAccountSafeModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
