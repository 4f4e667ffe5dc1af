/*
 * Registers LiveContentViewModel with Hilt. BindsModule adds the view model itself to the map
 * marked HiltViewModelMap, and KeyModule adds a true entry under the same lazy class key to the
 * key set map, so the two maps stay in step.
 */
package com.talsalor.app.station.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LiveContentViewModel_HiltModules {
  private LiveContentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LiveContentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LiveContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LiveContentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
