/*
 * Registers PlayBarViewModel with Hilt's view model map. BindsModule binds it as a ViewModel under
 * its lazy class key. KeyModule puts the same key into the key set mapped to true; both holders
 * have private constructors and only declare bindings.
 */
package com.talsalor.app.playbar.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlayBarViewModel_HiltModules {
  private PlayBarViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        PlayBarViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(PlayBarViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        PlayBarViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
