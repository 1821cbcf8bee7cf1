/*
 * Builds a new FavoritesModel on each get call, taking the Application from the supplied Provider
 * at that moment. The static create method is a shorthand for the constructor, so callers can hand
 * over the provider once and ask for models later.
 */
package com.zennonix.fresh.tob.me.mvvm.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @description: 商品关注
 */
public final class FavoritesModel_Factory implements Factory<FavoritesModel> {
   private final Provider<Application> applicationProvider;

   public FavoritesModel_Factory(Provider<Application> applicationProvider) {
       this.applicationProvider = applicationProvider;
   }

   @Override
   public FavoritesModel get() {
       return new FavoritesModel(applicationProvider.get());
   }

   public static Factory<FavoritesModel> create(Provider<Application> applicationProvider) {
       return new FavoritesModel_Factory(applicationProvider);
   }
}
