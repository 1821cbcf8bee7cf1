/*
 * Supplies SelectHeadModel instances to dependency injection, building a fresh one from the
 * provider's Application on every get().
 */
package com.zennonix.fresh.tob.address.mvvm.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectHeadModel_Factory implements Factory<SelectHeadModel> {

    private final Provider<Application> applicationProvider;

    public SelectHeadModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }


    @Override
    public SelectHeadModel get() {
        return new SelectHeadModel(applicationProvider.get());
    }

    /**
     * Static shortcut that wraps the given provider in a new factory; nothing is shared between
     * factories.
     */
    public static Factory<SelectHeadModel> create(Provider<Application> applicationProvider) {
        return new SelectHeadModel_Factory(applicationProvider);
    }

}
