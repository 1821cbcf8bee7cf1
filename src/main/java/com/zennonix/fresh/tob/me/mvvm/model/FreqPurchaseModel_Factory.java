/*
 * Creates a new FreqPurchaseModel on every get, reading the Application from the provider each
 * time. The static create method wraps the constructor, so a caller can pass the provider once and
 * ask for models later.
 */
package com.zennonix.fresh.tob.me.mvvm.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreqPurchaseModel_Factory implements Factory<FreqPurchaseModel> {
    private final Provider<Application> applicationProvider;

    public FreqPurchaseModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FreqPurchaseModel get() {
        return new FreqPurchaseModel(applicationProvider.get());
    }

    public static Factory<FreqPurchaseModel> create(Provider<Application> applicationProvider) {
        return new FreqPurchaseModel_Factory(applicationProvider);
    }
}
