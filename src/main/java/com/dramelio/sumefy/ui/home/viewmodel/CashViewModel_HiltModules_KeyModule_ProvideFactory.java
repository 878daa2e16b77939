/*
 * Supplies KeyModule's true marker as a Dagger Factory, shared through one lazily created
 * instance.
 */
package com.dramelio.sumefy.ui.home.viewmodel;

import dagger.internal.Factory;

public final class CashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CashViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * In this holder-class idiom, the JVM creates INSTANCE on first access to the holder, which
   * happens in create(), with no explicit locking.
   */
  private static final class InstanceHolder {
    static final CashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
