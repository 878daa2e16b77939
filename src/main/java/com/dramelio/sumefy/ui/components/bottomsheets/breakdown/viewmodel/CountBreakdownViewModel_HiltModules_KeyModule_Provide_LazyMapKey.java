package com.dramelio.sumefy.ui.components.bottomsheets.breakdown.viewmodel;

/**
 * A class to provide the string key that would otherwise be computed from keys accessed by Hilt
 * internal codes to be looked up in {@code CountBreakdownViewModel_HiltModules.KeyModule} subtype. This
 * class provides the string key without forcing the creation of {@code CountBreakdownViewModel}.
 */
public final class CountBreakdownViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name exactly. Lookups use this string so the class
   * need not be loaded.
   */
  public static String lazyClassKeyName = "com.dramelio.sumefy.ui.components.bottomsheets.breakdown.viewmodel.CountBreakdownViewModel";

  static CountBreakdownViewModel keepFieldType;
}
