/*
 * Supplies the cancel-order view model through a lazily created, process-wide factory. getInstance
 * uses double-checked locking on a volatile field, so concurrent first calls build only one
 * factory. create pairs each view model with a fresh BOCancelOrderModel that shares the same
 * application.
 */
package com.zennonix.fresh.tob.order.cancelorder.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.order.cancelorder.model.BOCancelOrderModel;
import com.zennonix.fresh.tob.order.cancelorder.model.BOCancelOrderViewModel;

public class BOCancelOrderFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * 单例模式 Instance 变量
     */
    private static volatile BOCancelOrderFactory INSTANCE;

    /**
     * 单例模式，onCreateViewModel 需要的参数
     */
    private final Application mApplication;

    /**
     * @param application an application to pass to the created view model
     * @return A Factory, should be used to create {@link BOCancelOrderViewModel}
     */
    public static BOCancelOrderFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (BOCancelOrderFactory.class) {
                if (INSTANCE == null) {
                    // Only the application passed on the first call is kept; arguments to later
                    // calls are ignored until destroyInstance clears the field.
                    INSTANCE = new BOCancelOrderFactory(application);
                }
            }
        }

        return INSTANCE;
    }

    private BOCancelOrderFactory(Application application) {
        mApplication = application;
    }

    /**
     * 释放实例
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * 创建 ViewModel
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts BOCancelOrderViewModel or any supertype of it; any unrelated class throws.
        if (modelClass.isAssignableFrom(BOCancelOrderViewModel.class)) {
            //noinspection unchecked
            return (T) new BOCancelOrderViewModel(mApplication, new BOCancelOrderModel(mApplication));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
