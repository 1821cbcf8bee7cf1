/*
 * Supplies MallListModel instances to dependency injection, building a new one from the provider's
 * Application on every get().
 */
package com.zennonix.fresh.tob.address.mvvm.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallListModel_Factory implements Factory<MallListModel> {

    private final Provider<Application> applicationProvider;

    public MallListModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }


    /**
     * No instance is reused; two calls yield two separate models.
     */
    @Override
    public MallListModel get() {
        return new MallListModel(applicationProvider.get());
    }

    public static Factory<MallListModel> create(Provider<Application> applicationProvider) {
        return new MallListModel_Factory(applicationProvider);
    }

}
