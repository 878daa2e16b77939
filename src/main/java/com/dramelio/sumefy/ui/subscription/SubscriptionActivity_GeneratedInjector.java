/*
 * Declares the single method through which Hilt injects dependencies into SubscriptionActivity.
 */
package com.dramelio.sumefy.ui.subscription;

public interface SubscriptionActivity_GeneratedInjector {
  void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);
}
