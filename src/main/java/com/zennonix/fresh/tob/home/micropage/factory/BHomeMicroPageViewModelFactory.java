/*
 * Supplies one process-wide factory, created lazily with double-checked locking on a volatile
 * field, that builds the micro page view model by calling its constructor. Each view model gets a
 * new BHomeMicroPageModel built on the stored Application. destroyInstance clears the singleton,
 * so the next getInstance call builds a new factory.
 */
package com.zennonix.fresh.tob.home.micropage.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.home.micropage.model.BHomeMicroPageModel;
import com.zennonix.fresh.tob.home.micropage.model.BHomeMicroPageViewModel;

/**
 * 微页面使用的ViewModelFactory，这里不使用反射的方式，直接new微页面的viewModel
 */
public class BHomeMicroPageViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @SuppressLint("StaticFieldLeak")
    private static volatile BHomeMicroPageViewModelFactory INSTANCE = null;
    private final Application mApplication;


    /**
     * Only the first Application passed in is kept; later calls return the existing factory and
     * ignore their argument until destroyInstance runs.
     */
    public static BHomeMicroPageViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (BHomeMicroPageViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BHomeMicroPageViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private BHomeMicroPageViewModelFactory(Application application) {
        mApplication = application;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom passes when the requested class is the view model itself or one of its
        // supertypes; any other class throws.
        if (modelClass.isAssignableFrom(BHomeMicroPageViewModel.class)) {
            //noinspection unchecked
            return (T) new BHomeMicroPageViewModel(mApplication, new BHomeMicroPageModel(mApplication));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
