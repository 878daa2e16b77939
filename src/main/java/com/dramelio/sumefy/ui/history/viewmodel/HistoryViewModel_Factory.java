/*
 * Builds HistoryViewModel instances for Dagger. The constructor only stores two providers, and
 * get() pulls a Context and a CountRepository from them on each call and passes both to
 * newInstance, which invokes the view model's constructor.
 */
package com.dramelio.sumefy.ui.history.viewmodel;

import android.content.Context;

import com.dramelio.sumefy.data.repository.CountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CountRepository> countRepositoryProvider;

  public HistoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<CountRepository> countRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.countRepositoryProvider = countRepositoryProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Providers are read in the constructor's parameter order, so whether each call gets new or
    // shared dependencies depends on each provider's scope.
    return newInstance(contextProvider.get(), countRepositoryProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CountRepository> countRepositoryProvider) {
    return new HistoryViewModel_Factory(contextProvider, countRepositoryProvider);
  }

  public static HistoryViewModel newInstance(Context context,
      CountRepository countRepository) {
    return new HistoryViewModel(context, countRepository);
  }
}
