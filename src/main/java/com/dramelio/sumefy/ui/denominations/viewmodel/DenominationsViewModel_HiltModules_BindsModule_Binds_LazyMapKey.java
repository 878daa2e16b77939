package com.dramelio.sumefy.ui.denominations.viewmodel;

/**
 * A class to provide the string key that would otherwise be computed from keys accessed by Hilt
 * internal codes to be looked up in {@code DenominationsViewModel_HiltModules.BindsModule} subtype.
 * This class provides the string key without forcing the creation of {@code DenominationsViewModel}.
 */
public final class DenominationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name; lookups use this string instead of loading
   * the class.
   */
  public static String lazyClassKeyName = "com.dramelio.sumefy.ui.denominations.viewmodel.DenominationsViewModel";

  static DenominationsViewModel keepFieldType;
}
