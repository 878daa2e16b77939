/*
 * Builds SubscriptionViewModel instances for Dagger from three providers: an Android Context, a
 * BillingRepository and a SubscriptionDataStoreManager. create() only stores the providers. get()
 * resolves each of them and forwards the values to newInstance, which calls the constructor in the
 * same argument order.
 */
package com.dramelio.sumefy.ui.subscription.viewmodel;

import android.content.Context;

import com.dramelio.sumefy.data.datastore.manager.SubscriptionDataStoreManager;
import com.dramelio.sumefy.data.repository.BillingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  /**
   * Which Context the view model receives is decided by the binding behind this provider, not by
   * this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<SubscriptionDataStoreManager> subscriptionDataStoreManagerProvider;

  public SubscriptionViewModel_Factory(Provider<Context> contextProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<SubscriptionDataStoreManager> subscriptionDataStoreManagerProvider) {
    this.contextProvider = contextProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.subscriptionDataStoreManagerProvider = subscriptionDataStoreManagerProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // All three providers are resolved again on every call, so each call returns a new view model
    // holding whatever values the bindings supply at that moment.
    return newInstance(contextProvider.get(), billingRepositoryProvider.get(), subscriptionDataStoreManagerProvider.get());
  }

  public static SubscriptionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<SubscriptionDataStoreManager> subscriptionDataStoreManagerProvider) {
    return new SubscriptionViewModel_Factory(contextProvider, billingRepositoryProvider, subscriptionDataStoreManagerProvider);
  }

  public static SubscriptionViewModel newInstance(Context context,
      BillingRepository billingRepository, SubscriptionDataStoreManager subscriptionDataStoreManager) {
    // Accepts already-resolved values and passes them to the constructor unchanged, in context,
    // billing repository, data store manager order.
    return new SubscriptionViewModel(context, billingRepository, subscriptionDataStoreManager);
  }
}
