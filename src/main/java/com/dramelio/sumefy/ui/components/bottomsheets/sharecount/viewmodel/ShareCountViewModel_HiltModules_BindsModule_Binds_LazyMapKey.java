package com.dramelio.sumefy.ui.components.bottomsheets.sharecount.viewmodel;

/**
 * A class to provide the string key that would otherwise be computed from keys accessed by Hilt
 * internal codes to be looked up in {@code ShareCountViewModel_HiltModules.BindsModule} subtype. This
 * class provides the string key without forcing the creation of {@code ShareCountViewModel}.
 */
public final class ShareCountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name; lookups use this string instead of loading
   * the class.
   */
  public static String lazyClassKeyName = "com.dramelio.sumefy.ui.components.bottomsheets.sharecount.viewmodel.ShareCountViewModel";

  static ShareCountViewModel keepFieldType;
}
