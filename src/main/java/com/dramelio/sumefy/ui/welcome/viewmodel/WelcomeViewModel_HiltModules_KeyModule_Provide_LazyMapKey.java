/*
 * Holds WelcomeViewModel's fully qualified name as the string form of KeyModule's map key.
 */
package com.dramelio.sumefy.ui.welcome.viewmodel;

public final class WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WelcomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramelio.sumefy.ui.welcome.viewmodel.WelcomeViewModel";
}
