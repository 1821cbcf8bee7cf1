/*
 * Provides the ViewModel for the search-goods screen. One shared factory is built lazily from the
 * Application by getInstance. It turns each ViewModelProvider request into a SearchGoodsViewModel
 * wired to a new SearchGoodsModel. destroyInstance only drops the cached reference, so the next
 * getInstance call builds a fresh factory around the Application it is then given.
 */
package com.zennonix.fresh.tob.search.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.search.activity.SearchGoodsModel;
import com.zennonix.fresh.tob.search.activity.SearchGoodsViewModel;

public class SearchGoodsModelFactory extends ViewModelProvider.NewInstanceFactory {
    @SuppressLint("StaticFieldLeak")
    private static volatile SearchGoodsModelFactory INSTANCE;

    public static SearchGoodsModelFactory getInstance(@NonNull Application application) {
        // Double-checked locking: the volatile field and the second null test inside the lock stop
        // two threads from each creating a factory. Once an instance exists, the Application
        // argument is ignored.
        if (INSTANCE == null) {
            synchronized (SearchGoodsModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SearchGoodsModelFactory(application);
                }
            }
        }

        return INSTANCE;
    }

    private final Application mApplication;

    private SearchGoodsModelFactory(Application application) {
        mApplication = application;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only SearchGoodsViewModel or one of its supertypes is accepted; any other class throws.
        if (modelClass.isAssignableFrom(SearchGoodsViewModel.class)) {
            SearchGoodsModel model = new SearchGoodsModel(mApplication);
            return (T) new SearchGoodsViewModel(mApplication, model);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
