/*
 * Holds the class-name string used as MoreViewModel's lazy key for the marker map entry.
 */
package com.dramelio.sumefy.ui.more.viewmodel;

public final class MoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MoreViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramelio.sumefy.ui.more.viewmodel.MoreViewModel";
}
