package com.zennonix.fresh.tob.materials.mvvm.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link MaterialsListModel}.
 */
public final class MaterialsListModel_Factory implements Factory<MaterialsListModel> {

  private final Provider<Application> applicationProvider;

  /**
   * The provider is not read here. Each get() asks it again, so every call builds a new model.
   */
  public MaterialsListModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Creates a new instance of {@link MaterialsListModel}.
   *
   * @return A new instance of {@link MaterialsListModel}.
   */
  @Override
  public MaterialsListModel get() {
    return new MaterialsListModel(applicationProvider.get());
  }

  /**
   * Creates a {@link Factory} from given parameters. The result of this call is reusable and
   * cacheable.
   *
   * @return a {@code MaterialsListModel}-creating
   *     {@link Factory}.
   */
  public static Factory<MaterialsListModel> create(Provider<Application> applicationProvider) {
    // Only wraps the provider. No model exists until get() is called.
    return new MaterialsListModel_Factory(applicationProvider);
  }
}
