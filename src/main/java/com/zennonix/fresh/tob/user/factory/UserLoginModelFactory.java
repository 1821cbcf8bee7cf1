/*
 * Supplies the ViewModelProvider with UserLoginViewModel instances through a lazily created,
 * process-wide factory that keeps one Application. getInstance uses double-checked locking on the
 * volatile field. Each create call pairs a new view model with a new UserLoginModel.
 * destroyInstance empties the field so the next getInstance call starts over.
 */
package com.zennonix.fresh.tob.user.factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.user.login.UserLoginModel;
import com.zennonix.fresh.tob.user.login.UserLoginViewModel;

public class UserLoginModelFactory extends ViewModelProvider.NewInstanceFactory {

    private static volatile UserLoginModelFactory INSTANCE;

    private final Application mApplication;

    /**
     * After the first call, the application argument has no effect until destroyInstance has
     * cleared the stored factory.
     */
    public static UserLoginModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (UserLoginModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserLoginModelFactory(application);
                }
            }
        }

        return INSTANCE;
    }

    private UserLoginModelFactory(Application application) {
        mApplication = application;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes, so asking for ViewModel.class returns a
        // UserLoginViewModel; any unrelated class throws.
        if (modelClass.isAssignableFrom(UserLoginViewModel.class)) {
            return (T) new UserLoginViewModel(mApplication, new UserLoginModel(mApplication));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
