/*
 * Supplies MaterialsDetailViewModel instances through a single shared factory built from the
 * Application. Each create call builds a new view model with a new MaterialsDetailModel. Any class
 * that cannot take a MaterialsDetailViewModel raises IllegalArgumentException.
 */
package com.zennonix.fresh.tob.materials.mvvm.factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.materials.mvvm.model.MaterialsDetailModel;
import com.zennonix.fresh.tob.materials.mvvm.viewmodel.MaterialsDetailViewModel;

public class MaterialsDetailFactory extends ViewModelProvider.NewInstanceFactory {

    private static volatile MaterialsDetailFactory INSTANCE = null;

    /**
     * Only the Application from the first call is kept. Later arguments are ignored until
     * destroyInstance clears the instance.
     */
    public static MaterialsDetailFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (MaterialsModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MaterialsDetailFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private final Application mApplication;

    private MaterialsDetailFactory(Application mApplication) {
        this.mApplication = mApplication;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes, so asking for ViewModel itself returns a
        // MaterialsDetailViewModel.
        if (modelClass.isAssignableFrom(MaterialsDetailViewModel.class)) {
            //noinspection unchecked
            return (T) new MaterialsDetailViewModel(mApplication, new MaterialsDetailModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

}
