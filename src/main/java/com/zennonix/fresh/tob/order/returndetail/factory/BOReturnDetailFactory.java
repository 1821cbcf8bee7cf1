/*
 * Supplies BOReturnDetailViewModel instances to ViewModelProvider through one shared factory.
 * getInstance uses double-checked locking on the volatile INSTANCE, so the Application from the
 * first call is kept until destroyInstance clears the field. create builds a new view model, with
 * its own new BOReturnDetailModel, on every call.
 */
package com.zennonix.fresh.tob.order.returndetail.factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.order.returndetail.model.BOReturnDetailModel;
import com.zennonix.fresh.tob.order.returndetail.model.BOReturnDetailViewModel;

/**
 * 描述:退款详情，分发,创建The factory
 */
public class BOReturnDetailFactory extends ViewModelProvider.NewInstanceFactory {

    //the Application
    private final Application mApplication ;

    //the BOReturnDetailFactory instance
    private static volatile BOReturnDetailFactory INSTANCE;

    /**
     * get the single instance of BOReturnDetailFactory
     */
    public static BOReturnDetailFactory getInstance(Application application) {
        // Once an instance exists, the Application passed to later calls is ignored.
        if (INSTANCE == null) {
            synchronized (BOReturnDetailFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BOReturnDetailFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * clear the instance
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private BOReturnDetailFactory(Application application) {
        this.mApplication = application;
    }


    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The check tests whether BOReturnDetailViewModel can be assigned to the requested class,
        // so that class or any of its supertypes passes; any other class throws before anything is
        // built.
        if (!modelClass.isAssignableFrom(BOReturnDetailViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
        return (T)new BOReturnDetailViewModel(mApplication, new BOReturnDetailModel(mApplication));
    }
}
