/*
 * Registers RecordedShowsViewModel with Hilt's view model lookup through two multibinding modules.
 * BindsModule puts the view model into the view model map under its class key. KeyModule puts true
 * under the same key into the key set map, which marks the class as a Hilt view model.
 */
package com.talsalor.app.recorded_shows.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecordedShowsViewModel_HiltModules {
  /**
   * The private constructor stops instantiation; the class only groups the two nested modules.
   */
  private RecordedShowsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecordedShowsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecordedShowsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecordedShowsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
