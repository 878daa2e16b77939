/*
 * Declares a single method that injects dependencies into a given AnalyticsFragment.
 */
package com.dramelio.sumefy.ui.analytics;

public interface AnalyticsFragment_GeneratedInjector {
  void injectAnalyticsFragment(AnalyticsFragment analyticsFragment);
}
