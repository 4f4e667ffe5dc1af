/*
 * Registers TrackViewModel under its class key in two Hilt view model maps. BindsModule binds the
 * instance as a ViewModel, and KeyModule adds a true entry under the same key to the key set.
 */
package com.talsalor.app.station.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrackViewModel_HiltModules {
  /**
   * The private constructors stop these module holders from being instantiated.
   */
  private TrackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrackViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's presence in the key set is what counts; the value is always true.
      return true;
    }
  }
}
