/*
 * Supplies BOListReturnViewModel instances to a ViewModelProvider, each built with the application
 * and a fresh BOListReturnModel. One factory is shared process-wide through double-checked locking
 * on a volatile field. The first Application passed in is kept, and later arguments are ignored
 * until destroyInstance clears the field.
 */
package com.zennonix.fresh.tob.order.listreturn.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.order.listreturn.model.BOListReturnModel;
import com.zennonix.fresh.tob.order.listreturn.model.BOListReturnViewModel;

public class BOListReturnFactory extends ViewModelProvider.NewInstanceFactory {
    @SuppressLint("StaticFieldLeak")
    private static volatile BOListReturnFactory INSTANCE;
    private final Application mApplication;

    public static BOListReturnFactory getInstance(@NonNull Application application) {
        if (INSTANCE == null) {
            synchronized (BOListReturnFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BOListReturnFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private BOListReturnFactory(@NonNull Application application) {
        mApplication = application;
    }


    /**
     * Creates a new instance of the given {@code Class}.
     * <p>
     *
     * @param modelClass a {@code Class} whose instance is requested
     * @return a newly created ViewModel
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a request for any supertype, such as ViewModel.class
        // itself; an unrelated class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(BOListReturnViewModel.class)) {
            return (T) new BOListReturnViewModel(mApplication, new BOListReturnModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    public static void destroyInstance() {
        // The next getInstance call then builds a new factory with its own argument.
        INSTANCE = null;
    }

}
