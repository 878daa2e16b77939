/*
 * Builds CheckSubscriptionUseCase instances for Dagger from two dependency providers: a billing
 * repository and a subscription data store manager. create wraps the providers in a factory. get
 * pulls one value from each provider and hands them to newInstance, which calls the use case
 * constructor directly. The factory holds no state beyond the two providers, so get can be called
 * any number of times.
 */
package com.dramelio.sumefy.domain.usecase;

import com.dramelio.sumefy.data.datastore.manager.SubscriptionDataStoreManager;
import com.dramelio.sumefy.data.repository.BillingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckSubscriptionUseCase_Factory implements Factory<CheckSubscriptionUseCase> {
  private final Provider<BillingRepository> repositoryProvider;

  private final Provider<SubscriptionDataStoreManager> subscriptionDataStoreManagerProvider;

  public CheckSubscriptionUseCase_Factory(Provider<BillingRepository> repositoryProvider,
      Provider<SubscriptionDataStoreManager> subscriptionDataStoreManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscriptionDataStoreManagerProvider = subscriptionDataStoreManagerProvider;
  }

  @Override
  public CheckSubscriptionUseCase get() {
    // Each call builds a new use case. The repository is fetched before the data store manager
    // because Java evaluates arguments left to right.
    return newInstance(repositoryProvider.get(), subscriptionDataStoreManagerProvider.get());
  }

  public static CheckSubscriptionUseCase_Factory create(
      Provider<BillingRepository> repositoryProvider,
      Provider<SubscriptionDataStoreManager> subscriptionDataStoreManagerProvider) {
    return new CheckSubscriptionUseCase_Factory(repositoryProvider, subscriptionDataStoreManagerProvider);
  }

  public static CheckSubscriptionUseCase newInstance(BillingRepository repository,
      SubscriptionDataStoreManager subscriptionDataStoreManager) {
    return new CheckSubscriptionUseCase(repository, subscriptionDataStoreManager);
  }
}
