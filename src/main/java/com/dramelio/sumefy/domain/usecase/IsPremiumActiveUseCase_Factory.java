/*
 * Supplies IsPremiumActiveUseCase instances to Dagger from a subscription data store manager
 * provider. create builds the factory, and get asks the provider for a manager and constructs the
 * use case through newInstance. The same use case type is in turn requested by
 * AccountViewModel_Factory.
 */
package com.dramelio.sumefy.domain.usecase;

import com.dramelio.sumefy.data.datastore.manager.SubscriptionDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsPremiumActiveUseCase_Factory implements Factory<IsPremiumActiveUseCase> {
  private final Provider<SubscriptionDataStoreManager> subscriptionDataStoreManagerProvider;

  public IsPremiumActiveUseCase_Factory(
      Provider<SubscriptionDataStoreManager> subscriptionDataStoreManagerProvider) {
    this.subscriptionDataStoreManagerProvider = subscriptionDataStoreManagerProvider;
  }

  @Override
  public IsPremiumActiveUseCase get() {
    // No caching happens here: every call constructs a fresh use case.
    return newInstance(subscriptionDataStoreManagerProvider.get());
  }

  public static IsPremiumActiveUseCase_Factory create(
      Provider<SubscriptionDataStoreManager> subscriptionDataStoreManagerProvider) {
    return new IsPremiumActiveUseCase_Factory(subscriptionDataStoreManagerProvider);
  }

  public static IsPremiumActiveUseCase newInstance(
      SubscriptionDataStoreManager subscriptionDataStoreManager) {
    return new IsPremiumActiveUseCase(subscriptionDataStoreManager);
  }
}
