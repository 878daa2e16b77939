/*
 * Declares the single method through which HomeFragment receives its injected dependencies.
 */
package com.dramelio.sumefy.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
