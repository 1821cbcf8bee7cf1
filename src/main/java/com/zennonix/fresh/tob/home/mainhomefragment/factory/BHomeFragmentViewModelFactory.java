/*
 * Supplies one process-wide factory that builds the home screen's view model, giving it the
 * application and a new BHomeFragmentModel. Callers get it through getInstance. destroyInstance
 * clears it, so the next getInstance call builds a fresh factory.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.home.mainhomefragment.model.BHomeFragmentModel;
import com.zennonix.fresh.tob.home.mainhomefragment.model.BHomeFragmentViewModel;

public class BHomeFragmentViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile so that the unsynchronised first check in getInstance sees a fully constructed
     * instance published by another thread.
     */
    private static volatile BHomeFragmentViewModelFactory INSTANCE;

    private final Application mApplication;

    /**
     * Only the application passed on the call that creates the instance is kept; later arguments
     * are ignored until destroyInstance runs.
     */
    public static BHomeFragmentViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (BHomeFragmentViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BHomeFragmentViewModelFactory(application);
                }
            }
        }
        return INSTANCE;

    }

    private BHomeFragmentViewModelFactory(Application application) {
        mApplication = application;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Passes when the requested class is BHomeFragmentViewModel or one of its supertypes; any
        // other class ends in the exception below.
        if (modelClass.isAssignableFrom(BHomeFragmentViewModel.class)) {
            return (T) new BHomeFragmentViewModel(mApplication, new BHomeFragmentModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
