/*
 * Supplies IncreaseRemainingOperationsUseCase instances to Dagger, built from one general data
 * store manager provider. create wraps the provider, get pulls a manager and routes it through
 * newInstance, and the factory holds nothing but that provider.
 */
package com.dramelio.sumefy.domain.usecase;

import com.dramelio.sumefy.data.datastore.manager.GeneralDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IncreaseRemainingOperationsUseCase_Factory implements Factory<IncreaseRemainingOperationsUseCase> {
  private final Provider<GeneralDataStoreManager> generalDataStoreManagerProvider;

  public IncreaseRemainingOperationsUseCase_Factory(
      Provider<GeneralDataStoreManager> generalDataStoreManagerProvider) {
    this.generalDataStoreManagerProvider = generalDataStoreManagerProvider;
  }

  @Override
  public IncreaseRemainingOperationsUseCase get() {
    // The provider is resolved each time, so repeated calls yield separate use case objects around
    // whatever manager the provider returns.
    return newInstance(generalDataStoreManagerProvider.get());
  }

  public static IncreaseRemainingOperationsUseCase_Factory create(
      Provider<GeneralDataStoreManager> generalDataStoreManagerProvider) {
    return new IncreaseRemainingOperationsUseCase_Factory(generalDataStoreManagerProvider);
  }

  public static IncreaseRemainingOperationsUseCase newInstance(
      GeneralDataStoreManager generalDataStoreManager) {
    return new IncreaseRemainingOperationsUseCase(generalDataStoreManager);
  }
}
