/*
 * Constructs AccountViewModel for Dagger from three providers: the account repository, the account
 * data store manager and IsPremiumActiveUseCase, whose own construction is handled by
 * IsPremiumActiveUseCase_Factory. create collects the providers, and get resolves all three and
 * passes them to newInstance, which calls the view model constructor. AccountViewModel_HiltModules
 * binds AccountViewModel into a ViewModel map, and this factory is what satisfies that binding.
 */
package com.dramelio.sumefy.ui.components.bottomsheets.accounts.viewmodel;

import com.dramelio.sumefy.data.datastore.manager.AccountDataStoreManager;
import com.dramelio.sumefy.data.repository.AccountRepository;
import com.dramelio.sumefy.domain.usecase.IsPremiumActiveUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<AccountDataStoreManager> accountDataStoreManagerProvider;

  private final Provider<IsPremiumActiveUseCase> isPremiumActiveUseCaseProvider;

  public AccountViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<AccountDataStoreManager> accountDataStoreManagerProvider,
      Provider<IsPremiumActiveUseCase> isPremiumActiveUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountDataStoreManagerProvider = accountDataStoreManagerProvider;
    this.isPremiumActiveUseCaseProvider = isPremiumActiveUseCaseProvider;
  }

  @Override
  public AccountViewModel get() {
    // Arguments are resolved left to right, so the repository is fetched first; a fresh view model
    // is made on each call.
    return newInstance(repositoryProvider.get(), accountDataStoreManagerProvider.get(), isPremiumActiveUseCaseProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<AccountRepository> repositoryProvider,
      Provider<AccountDataStoreManager> accountDataStoreManagerProvider,
      Provider<IsPremiumActiveUseCase> isPremiumActiveUseCaseProvider) {
    return new AccountViewModel_Factory(repositoryProvider, accountDataStoreManagerProvider, isPremiumActiveUseCaseProvider);
  }

  /**
   * Parameter order must match the AccountViewModel constructor, since the arguments are passed
   * straight through.
   */
  public static AccountViewModel newInstance(AccountRepository repository,
      AccountDataStoreManager accountDataStoreManager,
      IsPremiumActiveUseCase isPremiumActiveUseCase) {
    return new AccountViewModel(repository, accountDataStoreManager, isPremiumActiveUseCase);
  }
}
