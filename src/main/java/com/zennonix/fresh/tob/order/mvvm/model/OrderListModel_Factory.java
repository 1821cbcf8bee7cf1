/*
 * Injection factory that builds a new OrderListModel on each get(), passing the Application taken
 * from its provider at that moment. create is a static shortcut for the constructor.
 */
package com.zennonix.fresh.tob.order.mvvm.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListModel_Factory implements Factory<OrderListModel> {
    private final Provider<Application> applicationProvider;

    public OrderListModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OrderListModel get() {
        return new OrderListModel(applicationProvider.get());
    }

    public static Factory<OrderListModel> create(Provider<Application> applicationProvider) {
        return new OrderListModel_Factory(applicationProvider);
    }
}
