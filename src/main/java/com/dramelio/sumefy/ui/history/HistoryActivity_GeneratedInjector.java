/*
 * Declares the single method through which HistoryActivity receives its injected dependencies.
 */
package com.dramelio.sumefy.ui.history;

public interface HistoryActivity_GeneratedInjector {
  void injectHistoryActivity(HistoryActivity historyActivity);
}
