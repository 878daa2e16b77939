/*
 * Holds the class name used as the lazy map key for the SubscriptionViewModel entry provided by
 * KeyModule.
 */
package com.dramelio.sumefy.ui.subscription.viewmodel;

public final class SubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramelio.sumefy.ui.subscription.viewmodel.SubscriptionViewModel";

  static SubscriptionViewModel keepFieldType;
}
