/*
 * Builds CashViewModel instances for Dagger from five providers: a Context, cash and count
 * repositories, a premium-status use case and a general data-store manager. The constructor only
 * stores the providers, and get() resolves all five on each call and passes them to newInstance,
 * which invokes the view model's constructor directly. create() is the static entry point that
 * wraps a set of providers in a new factory.
 */
package com.dramelio.sumefy.ui.home.viewmodel;

import android.content.Context;

import com.dramelio.sumefy.data.datastore.manager.GeneralDataStoreManager;
import com.dramelio.sumefy.data.repository.CashRepository;
import com.dramelio.sumefy.data.repository.CountRepository;
import com.dramelio.sumefy.domain.usecase.IsPremiumActiveUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashViewModel_Factory implements Factory<CashViewModel> {
  /**
   * Providers are held instead of values, so no dependency is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CashRepository> cashRepositoryProvider;

  private final Provider<CountRepository> countRepositoryProvider;

  private final Provider<IsPremiumActiveUseCase> isPremiumActiveUseCaseProvider;

  private final Provider<GeneralDataStoreManager> generalDataStoreManagerProvider;

  public CashViewModel_Factory(Provider<Context> contextProvider,
      Provider<CashRepository> cashRepositoryProvider,
      Provider<CountRepository> countRepositoryProvider,
      Provider<IsPremiumActiveUseCase> isPremiumActiveUseCaseProvider,
      Provider<GeneralDataStoreManager> generalDataStoreManagerProvider) {
    this.contextProvider = contextProvider;
    this.cashRepositoryProvider = cashRepositoryProvider;
    this.countRepositoryProvider = countRepositoryProvider;
    this.isPremiumActiveUseCaseProvider = isPremiumActiveUseCaseProvider;
    this.generalDataStoreManagerProvider = generalDataStoreManagerProvider;
  }

  @Override
  public CashViewModel get() {
    // Resolves the providers in the same order as the CashViewModel constructor's parameters. A
    // change to that constructor's signature needs matching changes here, in newInstance and in
    // create.
    return newInstance(contextProvider.get(), cashRepositoryProvider.get(), countRepositoryProvider.get(), isPremiumActiveUseCaseProvider.get(), generalDataStoreManagerProvider.get());
  }

  public static CashViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CashRepository> cashRepositoryProvider,
      Provider<CountRepository> countRepositoryProvider,
      Provider<IsPremiumActiveUseCase> isPremiumActiveUseCaseProvider,
      Provider<GeneralDataStoreManager> generalDataStoreManagerProvider) {
    return new CashViewModel_Factory(contextProvider, cashRepositoryProvider, countRepositoryProvider, isPremiumActiveUseCaseProvider, generalDataStoreManagerProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build the view model without going
   * through providers.
   */
  public static CashViewModel newInstance(Context context, CashRepository cashRepository,
      CountRepository countRepository, IsPremiumActiveUseCase isPremiumActiveUseCase,
      GeneralDataStoreManager generalDataStoreManager) {
    return new CashViewModel(context, cashRepository, countRepository, isPremiumActiveUseCase, generalDataStoreManager);
  }
}
