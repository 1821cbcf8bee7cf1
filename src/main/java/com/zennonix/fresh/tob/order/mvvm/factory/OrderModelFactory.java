/*
 * Keeps one shared factory that builds the order screens' view models. Double-checked locking on a
 * volatile field lets concurrent first calls share a single instance, which keeps the Application
 * from the first call. destroyInstance clears the instance so that the next getInstance builds a
 * new one. create checks ConfirmOrderViewModel first, then OrderListViewModel, and throws for any
 * other class.
 */
package com.zennonix.fresh.tob.order.mvvm.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.order.activity.ConfirmOrderModel;
import com.zennonix.fresh.tob.order.activity.ConfirmOrderViewModel;
import com.zennonix.fresh.tob.order.mvvm.model.OrderListModel;
import com.zennonix.fresh.tob.order.mvvm.viewmodel.OrderListViewModel;

/**
 * OrderModelFactory
 *
 */
public class OrderModelFactory extends ViewModelProvider.NewInstanceFactory {

    private static volatile OrderModelFactory INSTANCE;
    private final Application mApplication;

    public static OrderModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (OrderModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OrderModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private OrderModelFactory(Application application) {
        this.mApplication = application;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom matches the named class or any of its supertypes, so the order of these
        // checks decides which view model is built. Each one gets a new model of its own.
        if (modelClass.isAssignableFrom(ConfirmOrderViewModel.class)) {
            return (T) new ConfirmOrderViewModel(mApplication, new ConfirmOrderModel(mApplication));
        }

        if (modelClass.isAssignableFrom(OrderListViewModel.class)) {
            return (T) new OrderListViewModel(mApplication, new OrderListModel(mApplication));
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
