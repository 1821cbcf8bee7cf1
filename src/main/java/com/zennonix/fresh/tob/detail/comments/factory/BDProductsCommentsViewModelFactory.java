/*
 * Lazily creates one shared factory, using double-checked locking on a volatile field. Each create
 * call builds the comments view model with a new model, both from the stored application.
 */
package com.zennonix.fresh.tob.detail.comments.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.detail.comments.model.BDProductCommentsModel;
import com.zennonix.fresh.tob.detail.comments.model.BDProductCommentsViewModel;

public class BDProductsCommentsViewModelFactory extends ViewModelProvider.NewInstanceFactory {


    private static volatile BDProductsCommentsViewModelFactory INSTANCE;
    private final Application mApplication;

    public static BDProductsCommentsViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (BDProductsCommentsViewModelFactory.class) {
                if (INSTANCE == null) {
                    // Only the first caller's application is kept. Later calls return this
                    // instance and ignore their argument until destroyInstance clears it.
                    INSTANCE = new BDProductsCommentsViewModelFactory(application);
                }
            }

        }
        return INSTANCE;
    }

    private BDProductsCommentsViewModelFactory(Application application) {
        mApplication = application;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Any class that is neither the comments view model nor one of its supertypes is rejected
        // with IllegalArgumentException.
        if (modelClass.isAssignableFrom(BDProductCommentsViewModel.class)) {

            return (T) new BDProductCommentsViewModel(mApplication, new BDProductCommentsModel(mApplication));
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());

    }
}
