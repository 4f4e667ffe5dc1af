/*
 * Registers AuthSpotifyViewModel with Hilt's view model maps through two Dagger modules.
 * BindsModule puts the view model into the map of ViewModel bindings, and KeyModule adds an entry
 * to the key set under the same lazy class key.
 */
package com.talsalor.app.spotify.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthSpotifyViewModel_HiltModules {
  private AuthSpotifyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AuthSpotifyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AuthSpotifyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthSpotifyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set entry is keyed by the view model class, and its value is always true.
      return true;
    }
  }
}
