/*
 * Builds the goods-return view model, giving each new BOGoodsReturnViewModel the Application and a
 * fresh BOGoodsReturnModel. One factory instance is shared through getInstance until
 * destroyInstance clears it.
 */
package com.zennonix.fresh.tob.order.goodsreturn.factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.tob.order.goodsreturn.model.BOGoodsReturnModel;
import com.zennonix.fresh.tob.order.goodsreturn.model.BOGoodsReturnViewModel;

public class BOGoodsReturnFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;

    private static volatile BOGoodsReturnFactory INSTANCE;
    /**
     * Double-checked locking on the volatile field builds the factory once. The Application passed
     * on later calls is ignored until destroyInstance resets the field.
     */
    public static BOGoodsReturnFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (BOGoodsReturnFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BOGoodsReturnFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private BOGoodsReturnFactory(Application application) {
        this.mApplication = application;
    }

    /**
     * 销毁
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Accepts BOGoodsReturnViewModel or any of its supertypes; every other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(BOGoodsReturnViewModel.class))
            return (T) new BOGoodsReturnViewModel(mApplication, new BOGoodsReturnModel(mApplication));
        else throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
