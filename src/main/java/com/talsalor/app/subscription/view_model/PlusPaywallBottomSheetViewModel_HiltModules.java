/*
 * Hilt modules that register PlusPaywallBottomSheetViewModel for Hilt's view-model lookup.
 * BindsModule binds the concrete class as a ViewModel in a map with a lazy class key. KeyModule
 * puts the same class key into the key set with the value true.
 */
package com.talsalor.app.subscription.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlusPaywallBottomSheetViewModel_HiltModules {
  private PlusPaywallBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlusPaywallBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlusPaywallBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlusPaywallBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
