/*
 * Holds the class-name string that stands for HistoryViewModel as the lazy key of the marker map
 * entry.
 */
package com.dramelio.sumefy.ui.history.viewmodel;

public final class HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramelio.sumefy.ui.history.viewmodel.HistoryViewModel";
}
