/*
 * Holds WelcomeViewModel's fully qualified name as the string form of BindsModule's map key.
 */
package com.dramelio.sumefy.ui.welcome.viewmodel;

public final class WelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WelcomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramelio.sumefy.ui.welcome.viewmodel.WelcomeViewModel";
}
