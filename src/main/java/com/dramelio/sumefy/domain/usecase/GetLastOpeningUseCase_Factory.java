/*
 * Supplies GetLastOpeningUseCase instances to Dagger from a general data store manager provider:
 * create stores the provider, and get pulls a manager from it and passes it to newInstance.
 */
package com.dramelio.sumefy.domain.usecase;

import com.dramelio.sumefy.data.datastore.manager.GeneralDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLastOpeningUseCase_Factory implements Factory<GetLastOpeningUseCase> {
  private final Provider<GeneralDataStoreManager> generalDataStoreManagerProvider;

  public GetLastOpeningUseCase_Factory(
      Provider<GeneralDataStoreManager> generalDataStoreManagerProvider) {
    this.generalDataStoreManagerProvider = generalDataStoreManagerProvider;
  }

  @Override
  public GetLastOpeningUseCase get() {
    return newInstance(generalDataStoreManagerProvider.get());
  }

  public static GetLastOpeningUseCase_Factory create(
      Provider<GeneralDataStoreManager> generalDataStoreManagerProvider) {
    return new GetLastOpeningUseCase_Factory(generalDataStoreManagerProvider);
  }

  /**
   * Also usable outside Dagger, since it only calls the constructor with a manager the caller
   * supplies.
   */
  public static GetLastOpeningUseCase newInstance(GeneralDataStoreManager generalDataStoreManager) {
    return new GetLastOpeningUseCase(generalDataStoreManager);
  }
}
