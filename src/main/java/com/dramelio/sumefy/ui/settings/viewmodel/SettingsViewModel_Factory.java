/*
 * Builds SettingsViewModel instances for Dagger from one stored provider of
 * GeneralDataStoreManager. create() only wraps that provider without resolving it. Each get() then
 * pulls a value from the provider and passes it to newInstance, which calls the constructor.
 */
package com.dramelio.sumefy.ui.settings.viewmodel;

import com.dramelio.sumefy.data.datastore.manager.GeneralDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<GeneralDataStoreManager> generalDataStoreManagerProvider;

  public SettingsViewModel_Factory(Provider<GeneralDataStoreManager> generalDataStoreManagerProvider) {
    this.generalDataStoreManagerProvider = generalDataStoreManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The provider is queried on every call, so each call yields a new view model; whether the
    // manager is shared depends on how its Dagger binding is scoped.
    return newInstance(generalDataStoreManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<GeneralDataStoreManager> generalDataStoreManagerProvider) {
    return new SettingsViewModel_Factory(generalDataStoreManagerProvider);
  }

  public static SettingsViewModel newInstance(GeneralDataStoreManager generalDataStoreManager) {
    return new SettingsViewModel(generalDataStoreManager);
  }
}
