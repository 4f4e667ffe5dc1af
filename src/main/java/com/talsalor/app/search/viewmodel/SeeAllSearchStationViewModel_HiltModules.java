/*
 * Registers SeeAllSearchStationViewModel with Hilt's view-model maps under a lazy class key.
 * BindsModule maps that key to the view model itself. KeyModule adds the same key to the key set.
 */
package com.talsalor.app.search.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SeeAllSearchStationViewModel_HiltModules {
  private SeeAllSearchStationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SeeAllSearchStationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SeeAllSearchStationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SeeAllSearchStationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Each call returns the same constant.
      return true;
    }
  }
}
