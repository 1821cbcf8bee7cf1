/*
 * Supplies the view models of the me feature, each built with a new model, and all sharing one
 * Application. The factory is a single instance per process, created lazily by getInstance and
 * kept until destroyInstance clears it. After that, the next getInstance call builds a new factory
 * bound to the application passed at that time. ViewModelProvider calls create with the requested
 * class, which is checked against four view model types in a fixed order.
 */
package com.zennonix.fresh.tob.me.mvvm.factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.me.mvvm.model.FavoritesModel;
import com.zennonix.fresh.tob.me.mvvm.model.FreqPurchaseModel;
import com.zennonix.fresh.tob.me.mvvm.model.MeModel;
import com.zennonix.fresh.tob.me.mvvm.model.PersonalInfoModel;
import com.zennonix.fresh.tob.me.mvvm.viewmodel.FavoritesViewModel;
import com.zennonix.fresh.tob.me.mvvm.viewmodel.FreqPurchaseViewModel;
import com.zennonix.fresh.tob.me.mvvm.viewmodel.MeViewModel;
import com.zennonix.fresh.tob.me.mvvm.viewmodel.PersonalInfoViewModel;

public class MeViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Marked volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile MeViewModelFactory INSTANCE;
    private final Application mApplication;

    @NonNull
    public static MeViewModelFactory getInstance(@NonNull Application application) {
        // The application argument is only used when no instance exists yet; while one is held, a
        // different Application passed here is ignored.
        if (INSTANCE == null) {
            synchronized (MeViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MeViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private MeViewModelFactory(Application application) {
        mApplication = application;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom matches when modelClass is the listed class or a supertype of it, and
        // the first match in this order wins, so asking for a supertype such as ViewModel returns
        // a MeViewModel.
        if (modelClass.isAssignableFrom(MeViewModel.class)) {
            return (T) new MeViewModel(mApplication, new MeModel(mApplication));
        }
        if (modelClass.isAssignableFrom(PersonalInfoViewModel.class)) {
            return (T) new PersonalInfoViewModel(mApplication, new PersonalInfoModel(mApplication));
        }
        if (modelClass.isAssignableFrom(FavoritesViewModel.class)) {
            return (T) new FavoritesViewModel(mApplication, new FavoritesModel(mApplication));
        }
        if (modelClass.isAssignableFrom(FreqPurchaseViewModel.class)) {
            return (T) new FreqPurchaseViewModel(mApplication, new FreqPurchaseModel(mApplication));
        }
        // Any class not matched above ends here, so each new view model needs its own branch
        // before this line.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

}
