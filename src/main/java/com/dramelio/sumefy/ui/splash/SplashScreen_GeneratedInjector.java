/*
 * Declares the single method through which Hilt injects dependencies into SplashScreen.
 */
package com.dramelio.sumefy.ui.splash;

public interface SplashScreen_GeneratedInjector {
  void injectSplashScreen(SplashScreen splashScreen);
}
