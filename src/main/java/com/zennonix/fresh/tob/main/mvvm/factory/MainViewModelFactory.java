/*
 * Builds the main module's view models from one shared factory that holds the Application; only
 * SplashViewModel is known, built with a new BaseModel, and any other class is refused.
 */
package com.zennonix.fresh.tob.main.mvvm.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.main.mvvm.viewmodel.SplashViewModel;

/**
 * ViewModel创建工厂 of the main module.
 */
public class MainViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Only the Application is stored, so the static reference holds no Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile MainViewModelFactory INSTANCE;
    private final Application mApplication;

    public static MainViewModelFactory getInstance(Application application) {
        // Double-checked locking: volatile lets later calls skip the lock, and the second check
        // stops two threads from both creating an instance. The first caller's application is kept
        // and later arguments are ignored.
        if (INSTANCE == null) {
            synchronized (MainViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MainViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private MainViewModelFactory(Application application) {
        mApplication = application;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            //noinspection unchecked
            return (T) new SplashViewModel(mApplication, new BaseModel(mApplication));
        }
        // Other view model classes fail here instead of falling back to a no-argument constructor.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
