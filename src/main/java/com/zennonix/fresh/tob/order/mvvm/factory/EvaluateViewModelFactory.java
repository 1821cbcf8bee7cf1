/*
 * Keeps one shared factory that builds EvaluateViewModel instances. Double-checked locking on a
 * volatile field lets concurrent first calls end up sharing one instance. That instance keeps the
 * Application from the first call, and destroyInstance clears it so that the next getInstance
 * builds a new one.
 */
package com.zennonix.fresh.tob.order.mvvm.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.order.activity.EvaluateModel;
import com.zennonix.fresh.tob.order.activity.EvaluateViewModel;

public class EvaluateViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private static volatile EvaluateViewModelFactory INSTANCE;
    private final Application mApplication;

    public static EvaluateViewModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (EvaluateViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new EvaluateViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private EvaluateViewModelFactory(Application application) {
        this.mApplication = application;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // This is true when modelClass is EvaluateViewModel or one of its supertypes. Each call
        // builds a new view model with a new EvaluateModel, and any other class throws.
        if (modelClass.isAssignableFrom(EvaluateViewModel.class)) {
            return (T) new EvaluateViewModel(mApplication, new EvaluateModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
