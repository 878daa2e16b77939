/*
 * Holds the class name used as the lazy map key for the SettingsViewModel entry provided by
 * KeyModule.
 */
package com.dramelio.sumefy.ui.settings.viewmodel;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramelio.sumefy.ui.settings.viewmodel.SettingsViewModel";

  static SettingsViewModel keepFieldType;
}
