/*
 * Supplies MapModel instances to dependency injection, creating a new one from the provider's
 * Application on each get().
 */
package com.zennonix.fresh.tob.address.mvvm.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapModel_Factory implements Factory<MapModel> {

    private final Provider<Application> applicationProvider;

    public MapModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }


    @Override
    public MapModel get() {
        return new MapModel(applicationProvider.get());
    }

    /**
     * Static shortcut returning a new factory around the given provider.
     */
    public static Factory<MapModel> create(Provider<Application> applicationProvider) {
        return new MapModel_Factory(applicationProvider);
    }

}
