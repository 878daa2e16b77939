/*
 * Holds two Dagger modules keyed by the ShareCountViewModel class. BindsModule adds the view model
 * to a multibound map of ViewModel, and KeyModule adds a Boolean entry to a second map under the
 * same key.
 */
package com.dramelio.sumefy.ui.components.bottomsheets.sharecount.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShareCountViewModel_HiltModules {
  private ShareCountViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        ShareCountViewModel.class
    )
    public abstract ViewModel binds(ShareCountViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        ShareCountViewModel.class
    )
    public static boolean provide() {
      // The value is always true; only the presence of the class key carries meaning.
      return true;
    }
  }
}
