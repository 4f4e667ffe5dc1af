/*
 * Registers BroadcastingViewModel with Hilt's view model maps. BindsModule maps the view model's
 * class key to the view model itself, and KeyModule adds the same class key to the key set.
 */
package com.talsalor.app.broadcasting.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BroadcastingViewModel_HiltModules {
  private BroadcastingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BroadcastingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BroadcastingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BroadcastingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is a marker; the map key records which view model is present.
      return true;
    }
  }
}
