/*
 * Supplies one process-wide factory that creates the seckill page view model, giving it the
 * application and a new page model built from it. getInstance creates the factory lazily with
 * double-checked locking. destroyInstance clears it, so the next call builds a fresh one.
 */
package com.zennonix.fresh.tob.home.seckill.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.home.seckill.model.BHSeckillPageModel;
import com.zennonix.fresh.tob.home.seckill.model.BHSeckillPageViewModel;

public class BHSeckillPageViewModelFactory extends ViewModelProvider.NewInstanceFactory{

    /**
     * volatile ensures that a thread passing the first null check sees a fully built instance.
     */
    private static volatile BHSeckillPageViewModelFactory INSTANCE;
    private final Application mApplication;

    public static BHSeckillPageViewModelFactory getInstance(Application application){
        if(INSTANCE == null){
            synchronized (BHSeckillPageViewModelFactory.class){
                if(INSTANCE == null){
                    // The application from the first call is kept; later arguments are ignored
                    // until destroyInstance.
                    INSTANCE = new BHSeckillPageViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private BHSeckillPageViewModelFactory(Application application) {
        mApplication = application;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only BHSeckillPageViewModel or its supertypes pass this check; any other class is
        // rejected.
        if (modelClass.isAssignableFrom(BHSeckillPageViewModel.class)) {
            return (T) new BHSeckillPageViewModel(mApplication, new BHSeckillPageModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
