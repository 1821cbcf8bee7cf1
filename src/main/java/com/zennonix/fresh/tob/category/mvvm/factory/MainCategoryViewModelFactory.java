/*
 * Supplies MainCategoryViewModel instances to ViewModelProvider, each holding its own new
 * MainCategoryModel over the saved Application. One factory is shared through a volatile static
 * field that getInstance fills lazily, checking for null both before and inside a lock on the
 * class.
 */
package com.zennonix.fresh.tob.category.mvvm.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.category.mvvm.model.MainCategoryModel;
import com.zennonix.fresh.tob.category.mvvm.viewmodel.MainCategoryViewModel;

/**
 * 分类列表
 *
 * ViewModel创建工厂
 */
public class MainCategoryViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    private static volatile MainCategoryViewModelFactory INSTANCE;
    private final Application mApplication;

    /**
     * The factory keeps the Application from whichever call created it; arguments of later calls
     * are unused until destroyInstance resets the field to null.
     */
    public static MainCategoryViewModelFactory getInstance(Application application){
        if (INSTANCE == null){
            synchronized (MainCategoryViewModelFactory.class){
                if (INSTANCE == null){
                    INSTANCE = new MainCategoryViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private MainCategoryViewModelFactory(Application application) {
        super();
        mApplication = application;
    }


    @VisibleForTesting
    public static void destroyInstance(){
        INSTANCE = null;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // True for MainCategoryViewModel and its supertypes; any other requested class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(MainCategoryViewModel.class)) {
            //noinspection unchecked
            return (T) new MainCategoryViewModel(mApplication, new MainCategoryModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
