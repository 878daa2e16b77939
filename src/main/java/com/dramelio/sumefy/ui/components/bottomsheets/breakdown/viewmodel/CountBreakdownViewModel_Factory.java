/*
 * Builds CountBreakdownViewModel instances for Dagger from two providers, one for a Context and
 * one for a CountRepository. Each get() pulls one value from both providers and passes them to the
 * constructor through newInstance. create() turns a pair of providers into a factory.
 */
package com.dramelio.sumefy.ui.components.bottomsheets.breakdown.viewmodel;

import android.content.Context;

import com.dramelio.sumefy.data.repository.CountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CountBreakdownViewModel_Factory implements Factory<CountBreakdownViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CountRepository> countRepositoryProvider;

  public CountBreakdownViewModel_Factory(Provider<Context> contextProvider,
      Provider<CountRepository> countRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.countRepositoryProvider = countRepositoryProvider;
  }

  @Override
  public CountBreakdownViewModel get() {
    // Context is read before the repository, and a new view model is built on every call; only the
    // providers decide whether the dependencies are shared between calls.
    return newInstance(contextProvider.get(), countRepositoryProvider.get());
  }

  public static CountBreakdownViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CountRepository> countRepositoryProvider) {
    return new CountBreakdownViewModel_Factory(contextProvider, countRepositoryProvider);
  }

  // Lets callers that already hold both dependencies skip the providers entirely.
  public static CountBreakdownViewModel newInstance(Context context,
      CountRepository countRepository) {
    return new CountBreakdownViewModel(context, countRepository);
  }
}
