/*
 * Registers StationDialogViewModel with Hilt. BindsModule places the view model in the map marked
 * HiltViewModelMap, while KeyModule places true under the same lazy class key in the key set map,
 * so both maps name the same class.
 */
package com.talsalor.app.station.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StationDialogViewModel_HiltModules {
  private StationDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StationDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StationDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StationDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
