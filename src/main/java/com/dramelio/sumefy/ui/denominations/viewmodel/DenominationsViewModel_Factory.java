/*
 * Builds DenominationsViewModel instances for Dagger from a DenominationsRepository provider and
 * an IsPremiumActiveUseCase provider. Each get() reads the repository first, then the use case,
 * and passes both to newInstance, which calls the constructor. create() wraps two providers into a
 * factory, and newInstance can be called directly when both dependencies are already at hand.
 */
package com.dramelio.sumefy.ui.denominations.viewmodel;

import com.dramelio.sumefy.data.repository.DenominationsRepository;
import com.dramelio.sumefy.domain.usecase.IsPremiumActiveUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DenominationsViewModel_Factory implements Factory<DenominationsViewModel> {
  private final Provider<DenominationsRepository> repositoryProvider;

  private final Provider<IsPremiumActiveUseCase> isPremiumActiveUseCaseProvider;

  public DenominationsViewModel_Factory(Provider<DenominationsRepository> repositoryProvider,
      Provider<IsPremiumActiveUseCase> isPremiumActiveUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.isPremiumActiveUseCaseProvider = isPremiumActiveUseCaseProvider;
  }

  @Override
  public DenominationsViewModel get() {
    // Every call builds a fresh view model; sharing of the repository or use case is decided by
    // the providers, not here.
    return newInstance(repositoryProvider.get(), isPremiumActiveUseCaseProvider.get());
  }

  public static DenominationsViewModel_Factory create(
      Provider<DenominationsRepository> repositoryProvider,
      Provider<IsPremiumActiveUseCase> isPremiumActiveUseCaseProvider) {
    return new DenominationsViewModel_Factory(repositoryProvider, isPremiumActiveUseCaseProvider);
  }

  // Arguments are passed straight to the constructor in the same order, repository first.
  public static DenominationsViewModel newInstance(DenominationsRepository repository,
      IsPremiumActiveUseCase isPremiumActiveUseCase) {
    return new DenominationsViewModel(repository, isPremiumActiveUseCase);
  }
}
