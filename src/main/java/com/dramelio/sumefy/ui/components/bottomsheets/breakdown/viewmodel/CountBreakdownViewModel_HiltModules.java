/*
 * Holds two Dagger modules keyed by the CountBreakdownViewModel class. BindsModule adds the view
 * model to a multibound map of ViewModel, and KeyModule adds a Boolean entry to a second map under
 * the same class key.
 */
package com.dramelio.sumefy.ui.components.bottomsheets.breakdown.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CountBreakdownViewModel_HiltModules {
  private CountBreakdownViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        CountBreakdownViewModel.class
    )
    public abstract ViewModel binds(CountBreakdownViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        CountBreakdownViewModel.class
    )
    public static boolean provide() {
      // The value is always true; the map entry's key is what marks CountBreakdownViewModel as
      // bound.
      return true;
    }
  }
}
