/*
 * Registers CashViewModel in two Dagger map multibindings under one lazy class key: one maps it to
 * a ViewModel, the other maps it to true.
 */
package com.dramelio.sumefy.ui.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CashViewModel_HiltModules {
  private CashViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CashViewModel.class)
    public abstract ViewModel binds(CashViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is only a marker entry and carries no further data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CashViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
