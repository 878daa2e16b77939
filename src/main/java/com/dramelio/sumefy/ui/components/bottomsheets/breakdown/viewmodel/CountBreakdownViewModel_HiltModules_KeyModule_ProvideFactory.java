/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. The factory holds no state, so
 * create() always returns one shared instance, and get() boxes the true value that provide()
 * returns.
 */
package com.dramelio.sumefy.ui.components.bottomsheets.breakdown.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CountBreakdownViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountBreakdownViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountBreakdownViewModel_HiltModules.KeyModule.provide();
  }

  // This holder class is initialized on first use of create(), so the single instance is built
  // lazily and exactly once under JVM class-initialization rules.
  private static final class InstanceHolder {
    static final CountBreakdownViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountBreakdownViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
