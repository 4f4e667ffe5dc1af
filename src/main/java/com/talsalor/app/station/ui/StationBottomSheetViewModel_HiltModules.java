/*
 * Registers StationBottomSheetViewModel with Hilt's view model map in two halves. BindsModule maps
 * the class key to the view model typed as ViewModel. KeyModule adds the same class key to Hilt's
 * key set with the value true.
 */
package com.talsalor.app.station.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StationBottomSheetViewModel_HiltModules {
  private StationBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StationBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StationBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StationBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
