/*
 * Holds two Dagger modules keyed by the DenominationsViewModel class. BindsModule adds the view
 * model to a multibound map of ViewModel, and KeyModule adds a Boolean entry to a second map under
 * that same key.
 */
package com.dramelio.sumefy.ui.denominations.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DenominationsViewModel_HiltModules {
  private DenominationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        DenominationsViewModel.class
    )
    public abstract ViewModel binds(DenominationsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        DenominationsViewModel.class
    )
    public static boolean provide() {
      // The value is always true; the entry exists so the class key is present in the map.
      return true;
    }
  }
}
