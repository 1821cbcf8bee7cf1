/*
 * Builds the address screens' ViewModels through one process-wide factory: getInstance lazily
 * creates a single instance bound to an Application, and create() picks a ViewModel by class and
 * pairs it with a fresh model built from that same Application. The instance lives until
 * destroyInstance clears it. After that, the next getInstance call builds a new factory with
 * whatever Application it is given.
 */
package com.zennonix.fresh.tob.address.mvvm.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.address.mvvm.model.AddressEditModel;
import com.zennonix.fresh.tob.address.mvvm.model.AddressListModel;
import com.zennonix.fresh.tob.address.mvvm.model.MallListModel;
import com.zennonix.fresh.tob.address.mvvm.model.MapModel;
import com.zennonix.fresh.tob.address.mvvm.model.SelectHeadModel;
import com.zennonix.fresh.tob.address.mvvm.viewmodel.AddressEditViewModel;
import com.zennonix.fresh.tob.address.mvvm.viewmodel.AddressListViewModel;
import com.zennonix.fresh.tob.address.mvvm.viewmodel.MallListViewModel;
import com.zennonix.fresh.tob.address.mvvm.viewmodel.MapViewModel;
import com.zennonix.fresh.tob.address.mvvm.viewmodel.SelectHeadViewModel;

public class AddressViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application mApplication;

    /**
     * Volatile so that a thread reading a non-null INSTANCE outside the lock sees a fully built
     * factory, which the double-checked locking in getInstance relies on.
     */
    private static volatile AddressViewModelFactory INSTANCE;

    /**
     * Only the first call's application is kept; later calls return the existing factory and
     * ignore their argument until destroyInstance resets it.
     */
    public static AddressViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AddressViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AddressViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private AddressViewModelFactory(Application application) {
        this.mApplication = application;

    }

    public static void destroyInstance() {
        INSTANCE = null;
    }


    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // so the order of checks matters: asking for ViewModel.class itself passes the first test
        // and yields a MapViewModel.
        if (modelClass.isAssignableFrom(MapViewModel.class)) {
            return (T) new MapViewModel(mApplication, new MapModel(mApplication));
        }
        if (modelClass.isAssignableFrom(SelectHeadViewModel.class)) {
            return (T) new SelectHeadViewModel(mApplication, new SelectHeadModel(mApplication));
        }
        if (modelClass.isAssignableFrom(MallListViewModel.class)) {
            return (T) new MallListViewModel(mApplication, new MallListModel(mApplication));
        }
        if (modelClass.isAssignableFrom(AddressListViewModel.class)) {
            return (T) new AddressListViewModel(mApplication, new AddressListModel(mApplication));
        }
        if (modelClass.isAssignableFrom(AddressEditViewModel.class)) {
            return (T) new AddressEditViewModel(mApplication, new AddressEditModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }


}
