/*
 * Supplies AddressListModel instances to dependency injection: each get() builds a new model from
 * the Application its provider returns, and nothing is cached between calls.
 */
package com.zennonix.fresh.tob.address.mvvm.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListModel_Factory implements Factory<AddressListModel> {

    private final Provider<Application> applicationProvider;

    public AddressListModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }


    @Override
    public AddressListModel get() {
        return new AddressListModel(applicationProvider.get());
    }

    /**
     * Static shortcut that wraps the provider in a new factory.
     */
    public static Factory<AddressListModel> create(Provider<Application> applicationProvider) {
        return new AddressListModel_Factory(applicationProvider);
    }

}
