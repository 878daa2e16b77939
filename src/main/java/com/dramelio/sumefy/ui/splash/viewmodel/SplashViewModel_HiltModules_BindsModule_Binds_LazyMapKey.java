/*
 * Holds the class name used as the lazy map key for the SplashViewModel entry bound in
 * BindsModule.
 */
package com.dramelio.sumefy.ui.splash.viewmodel;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramelio.sumefy.ui.splash.viewmodel.SplashViewModel";

  static SplashViewModel keepFieldType;
}
