/*
 * Builds MoreViewModel instances for Dagger from four providers: a premium-enabling use case, a
 * premium-status use case, a permissions repository and a general data-store manager. The
 * constructor only stores the providers, and get() resolves all four on each call and passes them
 * to newInstance, which invokes the view model's constructor directly. create() is the static
 * entry point that wraps a set of providers in a new factory.
 */
package com.dramelio.sumefy.ui.more.viewmodel;

import com.dramelio.sumefy.data.datastore.manager.GeneralDataStoreManager;
import com.dramelio.sumefy.data.repository.PermissionsRepository;
import com.dramelio.sumefy.domain.usecase.EnablePremiumFeaturesUseCase;
import com.dramelio.sumefy.domain.usecase.IsPremiumActiveUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  /**
   * Providers are held instead of values, so no dependency is resolved until get() runs.
   */
  private final Provider<EnablePremiumFeaturesUseCase> enablePremiumFeaturesUseCaseProvider;

  private final Provider<IsPremiumActiveUseCase> isPremiumActiveUseCaseProvider;

  private final Provider<PermissionsRepository> permissionsRepositoryProvider;

  private final Provider<GeneralDataStoreManager> generalDataStoreManagerProvider;

  public MoreViewModel_Factory(Provider<EnablePremiumFeaturesUseCase> enablePremiumFeaturesUseCaseProvider,
      Provider<IsPremiumActiveUseCase> isPremiumActiveUseCaseProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<GeneralDataStoreManager> generalDataStoreManagerProvider) {
    this.enablePremiumFeaturesUseCaseProvider = enablePremiumFeaturesUseCaseProvider;
    this.isPremiumActiveUseCaseProvider = isPremiumActiveUseCaseProvider;
    this.permissionsRepositoryProvider = permissionsRepositoryProvider;
    this.generalDataStoreManagerProvider = generalDataStoreManagerProvider;
  }

  @Override
  public MoreViewModel get() {
    // Resolves the providers in the same order as the MoreViewModel constructor's parameters. A
    // change to that constructor's signature needs matching changes here, in newInstance and in
    // create.
    return newInstance(enablePremiumFeaturesUseCaseProvider.get(), isPremiumActiveUseCaseProvider.get(), permissionsRepositoryProvider.get(), generalDataStoreManagerProvider.get());
  }

  public static MoreViewModel_Factory create(
      Provider<EnablePremiumFeaturesUseCase> enablePremiumFeaturesUseCaseProvider,
      Provider<IsPremiumActiveUseCase> isPremiumActiveUseCaseProvider,
      Provider<PermissionsRepository> permissionsRepositoryProvider,
      Provider<GeneralDataStoreManager> generalDataStoreManagerProvider) {
    return new MoreViewModel_Factory(enablePremiumFeaturesUseCaseProvider, isPremiumActiveUseCaseProvider, permissionsRepositoryProvider, generalDataStoreManagerProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the view model without going
   * through providers.
   */
  public static MoreViewModel newInstance(
      EnablePremiumFeaturesUseCase enablePremiumFeaturesUseCase,
      IsPremiumActiveUseCase isPremiumActiveUseCase,
      PermissionsRepository permissionsRepository,
      GeneralDataStoreManager generalDataStoreManager) {
    return new MoreViewModel(enablePremiumFeaturesUseCase, isPremiumActiveUseCase, permissionsRepository, generalDataStoreManager);
  }
}
