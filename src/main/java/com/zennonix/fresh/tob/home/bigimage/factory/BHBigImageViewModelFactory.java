/*
 * Builds BHBigImageViewModel instances for a single shared Application. getInstance creates one
 * factory with double-checked locking on a volatile field. Later calls return that factory and
 * ignore their argument until destroyInstance clears it. Each create call pairs a new view model
 * with a new BHBigImageModel.
 */
package com.zennonix.fresh.tob.home.bigimage.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.home.bigimage.model.BHBigImageModel;
import com.zennonix.fresh.tob.home.bigimage.model.BHBigImageViewModel;

public class BHBigImageViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    private static volatile BHBigImageViewModelFactory INSTANCE;
    private final Application mApplication;
    public static BHBigImageViewModelFactory getInstance(@NonNull Application application) {
        if (INSTANCE == null) {
            synchronized (BHBigImageViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BHBigImageViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private BHBigImageViewModelFactory(Application application) {
        this.mApplication = application;
    }

    public static void destroyInstance() {
        // Only resets the field. The next getInstance call then builds a factory around the
        // Application it is given.
        INSTANCE = null;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes of BHBigImageViewModel, such as ViewModel
        // itself. Any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(BHBigImageViewModel.class)) {
            return (T) new BHBigImageViewModel(mApplication, new BHBigImageModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
