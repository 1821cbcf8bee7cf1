/*
 * Supplies the shop-cart view model through one shared factory: getInstance builds the factory
 * lazily with double-checked locking, and create pairs a ShopCartViewModel with a ShopCartModel,
 * giving both the stored Application.
 */
package com.zennonix.fresh.tob.shopcart.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.shopcart.viewmodel.ShopCartModel;
import com.zennonix.fresh.tob.shopcart.viewmodel.ShopCartViewModel;

public class ShopViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * volatile so that a thread passing the unlocked null check sees a fully built factory;
     * destroyInstance resets it so the next getInstance builds a new one.
     */
    private static volatile ShopViewModelFactory INSTANCE;
    private final Application mApplication;


    /**
     * Only the Application from the first call is kept, and later arguments are ignored until
     * destroyInstance runs.
     */
    public static ShopViewModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (ShopViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ShopViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private ShopViewModelFactory(Application application) {
        mApplication = application;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // True when the request is for ShopCartViewModel or one of its supertypes; any other class
        // throws.
        if (modelClass.isAssignableFrom(ShopCartViewModel.class)) {
            return (T) new ShopCartViewModel(mApplication, new ShopCartModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
