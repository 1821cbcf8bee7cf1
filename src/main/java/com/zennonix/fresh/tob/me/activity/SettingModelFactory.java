/*
 * Creates the settings view model with its model, both holding the same Application. getInstance
 * keeps one process-wide factory via double-checked locking on a volatile field, so the
 * application passed on later calls is ignored until destroyInstance clears it. create accepts
 * only SetingListViewModel or a supertype of it and throws IllegalArgumentException for anything
 * else.
 */
package com.zennonix.fresh.tob.me.activity;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class SettingModelFactory extends ViewModelProvider.NewInstanceFactory {

    private static volatile SettingModelFactory INSTANCE;

    private final Application mApplication;

    public static SettingModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (SettingModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SettingModelFactory(application);
                }
            }
        }

        return INSTANCE;
    }

    private SettingModelFactory(Application application) {
        mApplication = application;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(SetingListViewModel.class)) {
            SetingListViewModel viewModel =
                    new SetingListViewModel(mApplication, new SetingListModel(mApplication));
            return (T) viewModel;
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
