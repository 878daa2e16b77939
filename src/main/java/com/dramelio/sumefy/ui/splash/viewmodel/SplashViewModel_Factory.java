/*
 * Builds SplashViewModel instances for Dagger from five providers: a DataRepository, a
 * GeneralDataStoreManager and three use cases. create() only stores the providers and resolves
 * none of them. get() resolves all five and hands the values to newInstance, which calls the
 * SplashViewModel constructor. The order of the providers must match the constructor's parameter
 * order, since values are passed by position.
 */
package com.dramelio.sumefy.ui.splash.viewmodel;

import com.dramelio.sumefy.data.datastore.manager.GeneralDataStoreManager;
import com.dramelio.sumefy.data.repository.DataRepository;
import com.dramelio.sumefy.domain.usecase.GetLastOpeningUseCase;
import com.dramelio.sumefy.domain.usecase.IncreaseRemainingOperationsUseCase;
import com.dramelio.sumefy.domain.usecase.SetLastOpeningUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Providers are kept unresolved so that no dependency is created until get() runs.
   */
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<GeneralDataStoreManager> generalDataStoreManagerProvider;

  private final Provider<GetLastOpeningUseCase> getLastOpeningUseCaseProvider;

  private final Provider<SetLastOpeningUseCase> setLastOpeningUseCaseProvider;

  private final Provider<IncreaseRemainingOperationsUseCase> increaseRemainingOperationsUseCaseProvider;

  public SplashViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<GeneralDataStoreManager> generalDataStoreManagerProvider,
      Provider<GetLastOpeningUseCase> getLastOpeningUseCaseProvider,
      Provider<SetLastOpeningUseCase> setLastOpeningUseCaseProvider,
      Provider<IncreaseRemainingOperationsUseCase> increaseRemainingOperationsUseCaseProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.generalDataStoreManagerProvider = generalDataStoreManagerProvider;
    this.getLastOpeningUseCaseProvider = getLastOpeningUseCaseProvider;
    this.setLastOpeningUseCaseProvider = setLastOpeningUseCaseProvider;
    this.increaseRemainingOperationsUseCaseProvider = increaseRemainingOperationsUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every call asks each provider again, in constructor parameter order, so each call returns a
    // new SplashViewModel. Whether the five dependencies themselves are shared between instances
    // is decided by their Dagger scopes.
    return newInstance(dataRepositoryProvider.get(), generalDataStoreManagerProvider.get(), getLastOpeningUseCaseProvider.get(), setLastOpeningUseCaseProvider.get(), increaseRemainingOperationsUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<GeneralDataStoreManager> generalDataStoreManagerProvider,
      Provider<GetLastOpeningUseCase> getLastOpeningUseCaseProvider,
      Provider<SetLastOpeningUseCase> setLastOpeningUseCaseProvider,
      Provider<IncreaseRemainingOperationsUseCase> increaseRemainingOperationsUseCaseProvider) {
    // Only stores the providers; the first dependency lookup waits until get() is called on the
    // returned factory.
    return new SplashViewModel_Factory(dataRepositoryProvider, generalDataStoreManagerProvider, getLastOpeningUseCaseProvider, setLastOpeningUseCaseProvider, increaseRemainingOperationsUseCaseProvider);
  }

  public static SplashViewModel newInstance(DataRepository dataRepository,
      GeneralDataStoreManager generalDataStoreManager,
      GetLastOpeningUseCase getLastOpeningUseCase, SetLastOpeningUseCase setLastOpeningUseCase,
      IncreaseRemainingOperationsUseCase increaseRemainingOperationsUseCase) {
    // Takes values that are already resolved, so a view model can be built here without any
    // providers; the arguments are forwarded unchanged in the same order.
    return new SplashViewModel(dataRepository, generalDataStoreManager, getLastOpeningUseCase, setLastOpeningUseCase, increaseRemainingOperationsUseCase);
  }
}
