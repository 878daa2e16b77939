/*
 * Supplies EnablePremiumFeaturesUseCase instances to Dagger from a single subscription data store
 * manager provider. get asks the provider for a manager and passes it to newInstance, which only
 * runs the use case constructor. create is the static entry point that builds the factory.
 */
package com.dramelio.sumefy.domain.usecase;

import com.dramelio.sumefy.data.datastore.manager.SubscriptionDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnablePremiumFeaturesUseCase_Factory implements Factory<EnablePremiumFeaturesUseCase> {
  private final Provider<SubscriptionDataStoreManager> subscriptionDataStoreManagerProvider;

  public EnablePremiumFeaturesUseCase_Factory(
      Provider<SubscriptionDataStoreManager> subscriptionDataStoreManagerProvider) {
    this.subscriptionDataStoreManagerProvider = subscriptionDataStoreManagerProvider;
  }

  @Override
  public EnablePremiumFeaturesUseCase get() {
    // A new use case is built on every call; whether the manager is shared is up to the provider.
    return newInstance(subscriptionDataStoreManagerProvider.get());
  }

  public static EnablePremiumFeaturesUseCase_Factory create(
      Provider<SubscriptionDataStoreManager> subscriptionDataStoreManagerProvider) {
    return new EnablePremiumFeaturesUseCase_Factory(subscriptionDataStoreManagerProvider);
  }

  public static EnablePremiumFeaturesUseCase newInstance(
      SubscriptionDataStoreManager subscriptionDataStoreManager) {
    return new EnablePremiumFeaturesUseCase(subscriptionDataStoreManager);
  }
}
