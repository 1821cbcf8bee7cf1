/*
 * Creates GoodsShowViewModel objects for ViewModelProvider, giving each a new MainCategoryModel
 * built on the stored Application. A single factory lives in a static field, built lazily by
 * getInstance with double-checked locking on the class.
 */
package com.zennonix.fresh.tob.category.mvvm.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.category.mvvm.model.MainCategoryModel;
import com.zennonix.fresh.tob.category.mvvm.viewmodel.GoodsShowViewModel;

/**
 * 商品列表
 *
 * ViewModel创建工厂
 */
public class GoodsShowViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile lets the unlocked null check in getInstance see a fully constructed factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile GoodsShowViewModelFactory INSTANCE;
    private final Application mApplication;

    /**
     * Only the first Application passed in is kept; later calls return the existing factory and
     * ignore their argument until destroyInstance clears the field.
     */
    public static GoodsShowViewModelFactory getInstance(Application application){
        if (INSTANCE == null){
            synchronized (GoodsShowViewModelFactory.class){
                if (INSTANCE == null){
                    INSTANCE = new GoodsShowViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private GoodsShowViewModelFactory(Application application) {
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
        // Passes for GoodsShowViewModel or any of its supertypes; every other class ends in
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(GoodsShowViewModel.class)) {
            //noinspection unchecked
            return (T) new GoodsShowViewModel(mApplication, new MainCategoryModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
