/*
 * Supplies MaterialsListViewModel instances through a single shared factory built from the
 * Application. Each create call builds a new view model with a new MaterialsListModel. Any class
 * that cannot take a MaterialsListViewModel raises IllegalArgumentException.
 */
package com.zennonix.fresh.tob.materials.mvvm.factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.materials.mvvm.model.MaterialsListModel;
import com.zennonix.fresh.tob.materials.mvvm.viewmodel.MaterialsListViewModel;

public class MaterialsModelFactory extends ViewModelProvider.NewInstanceFactory {

    private static volatile MaterialsModelFactory INSTANCE = null;

    /**
     * The volatile field and the second null check inside the lock ensure one instance is made
     * even when threads race. The first Application passed is the one kept.
     */
    public static MaterialsModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (MaterialsModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MaterialsModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private final Application mApplication;

    private MaterialsModelFactory(Application mApplication) {
        this.mApplication = mApplication;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes, so asking for ViewModel itself returns a
        // MaterialsListViewModel.
        if (modelClass.isAssignableFrom(MaterialsListViewModel.class)) {
            //noinspection unchecked
            return (T) new MaterialsListViewModel(mApplication, new MaterialsListModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

}
