/*
 * Supplies SetLastOpeningUseCase instances to Dagger from a general data store manager provider.
 * It follows the same create, get and newInstance path as GetLastOpeningUseCase_Factory, so both
 * use cases draw on the same manager type.
 */
package com.dramelio.sumefy.domain.usecase;

import com.dramelio.sumefy.data.datastore.manager.GeneralDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetLastOpeningUseCase_Factory implements Factory<SetLastOpeningUseCase> {
  private final Provider<GeneralDataStoreManager> generalDataStoreManagerProvider;

  public SetLastOpeningUseCase_Factory(
      Provider<GeneralDataStoreManager> generalDataStoreManagerProvider) {
    this.generalDataStoreManagerProvider = generalDataStoreManagerProvider;
  }

  @Override
  public SetLastOpeningUseCase get() {
    // Builds a new use case per call from whatever manager the provider currently returns.
    return newInstance(generalDataStoreManagerProvider.get());
  }

  public static SetLastOpeningUseCase_Factory create(
      Provider<GeneralDataStoreManager> generalDataStoreManagerProvider) {
    return new SetLastOpeningUseCase_Factory(generalDataStoreManagerProvider);
  }

  public static SetLastOpeningUseCase newInstance(GeneralDataStoreManager generalDataStoreManager) {
    return new SetLastOpeningUseCase(generalDataStoreManager);
  }
}
