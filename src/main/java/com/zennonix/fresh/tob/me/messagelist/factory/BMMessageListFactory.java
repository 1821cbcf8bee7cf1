/*
 * Supplies BMMessageListViewModel instances, each with its own new BMMessageListModel, from one
 * shared factory. The factory keeps the Application passed to the first getInstance call, and
 * later calls reuse it until destroyInstance clears it.
 */
package com.zennonix.fresh.tob.me.messagelist.factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.me.messagelist.model.BMMessageListModel;
import com.zennonix.fresh.tob.me.messagelist.model.BMMessageListViewModel;

/**
 * BMMessageListViewModel的生成工厂
 */
public class BMMessageListFactory extends ViewModelProvider.NewInstanceFactory {
    private static volatile BMMessageListFactory INSTANCE;

    private final Application mApplication;


    public static BMMessageListFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (BMMessageListFactory.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance.
                if (INSTANCE == null) {
                    INSTANCE = new BMMessageListFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private BMMessageListFactory(Application application) {
        mApplication = application;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes, so create(ViewModel.class) returns a
        // BMMessageListViewModel too; any unrelated class throws.
        if (modelClass.isAssignableFrom(BMMessageListViewModel.class)) {
            return (T) new BMMessageListViewModel(mApplication, new BMMessageListModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
