/*
 * Keeps one factory for the process that makes ProductDetailViewModel instances, each with its own
 * ProductDetailModel over the stored Application.
 */
package com.zennonix.fresh.tob.detail.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.detail.mvvm.ProductDetailModel;
import com.zennonix.fresh.tob.detail.mvvm.ProductDetailViewModel;

/**
 * Process-wide singleton, as the comments screen's factory.
 */
public class ProductDetailViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private static volatile ProductDetailViewModelFactory INSTANCE;
    private final Application mApplication;

    /**
     * Only the first call's application is kept, and every later call returns that same instance.
     */
    public static ProductDetailViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ProductDetailViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ProductDetailViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private ProductDetailViewModelFactory(Application application) {
        mApplication = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts the requested class or any supertype of ProductDetailViewModel,
        // so asking for ViewModel.class also yields one; any unrelated class throws.
        if (modelClass.isAssignableFrom(ProductDetailViewModel.class)) {
            return (T) new ProductDetailViewModel(mApplication, new ProductDetailModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
