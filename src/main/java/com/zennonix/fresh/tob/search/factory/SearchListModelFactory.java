/*
 * Provides the ViewModel for the search result list. One shared factory is built lazily from the
 * Application by getInstance. It turns each ViewModelProvider request into a SearchListViewModel
 * wired to a new SearchListModel. destroyInstance only drops the cached reference, so the next
 * getInstance call builds a fresh factory around the Application it is then given.
 */
package com.zennonix.fresh.tob.search.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.search.fragment.SearchListModel;
import com.zennonix.fresh.tob.search.fragment.SearchListViewModel;

public class SearchListModelFactory extends ViewModelProvider.NewInstanceFactory {
    @SuppressLint("StaticFieldLeak")
    private static volatile SearchListModelFactory INSTANCE;

    public static SearchListModelFactory getInstance(@NonNull Application application) {
        // Double-checked locking: the volatile field and the second null test inside the lock stop
        // two threads from each creating a factory. Once an instance exists, the Application
        // argument is ignored.
        if (INSTANCE == null) {
            synchronized (SearchListModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SearchListModelFactory(application);
                }
            }
        }

        return INSTANCE;
    }

    private final Application mApplication;

    private SearchListModelFactory(Application application) {
        mApplication = application;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only SearchListViewModel or one of its supertypes is accepted; any other class throws.
        if (modelClass.isAssignableFrom(SearchListViewModel.class)) {
            SearchListModel model = new SearchListModel(mApplication);
            return (T) new SearchListViewModel(mApplication, model);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
