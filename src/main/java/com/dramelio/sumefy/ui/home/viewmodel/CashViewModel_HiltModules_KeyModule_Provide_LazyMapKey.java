/*
 * Holds the class-name string used as CashViewModel's lazy key for the marker map entry.
 */
package com.dramelio.sumefy.ui.home.viewmodel;

public final class CashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CashViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramelio.sumefy.ui.home.viewmodel.CashViewModel";
}
