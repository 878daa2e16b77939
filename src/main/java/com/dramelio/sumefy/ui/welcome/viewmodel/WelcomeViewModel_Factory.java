/*
 * Builds WelcomeViewModel instances for Dagger: each get() call asks the stored provider for a
 * GeneralDataStoreManager and hands it to the constructor through newInstance.
 */
package com.dramelio.sumefy.ui.welcome.viewmodel;

import com.dramelio.sumefy.data.datastore.manager.GeneralDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  // Queried once per get() call, so the manager's own binding scope decides whether view models
  // share one instance.
  private final Provider<GeneralDataStoreManager> generalDataStoreManagerProvider;

  public WelcomeViewModel_Factory(Provider<GeneralDataStoreManager> generalDataStoreManagerProvider) {
    this.generalDataStoreManagerProvider = generalDataStoreManagerProvider;
  }

  @Override
  public WelcomeViewModel get() {
    return newInstance(generalDataStoreManagerProvider.get());
  }

  public static WelcomeViewModel_Factory create(
      Provider<GeneralDataStoreManager> generalDataStoreManagerProvider) {
    return new WelcomeViewModel_Factory(generalDataStoreManagerProvider);
  }

  // Static path for callers that already hold a manager and need no provider.
  public static WelcomeViewModel newInstance(GeneralDataStoreManager generalDataStoreManager) {
    return new WelcomeViewModel(generalDataStoreManager);
  }
}
