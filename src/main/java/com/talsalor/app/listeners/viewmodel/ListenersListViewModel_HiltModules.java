/*
 * Registers ListenersListViewModel with Hilt's view model map through two Dagger modules:
 * KeyModule puts the class into the key set, and BindsModule binds the instance itself as a
 * ViewModel under the same lazy class key.
 */
package com.talsalor.app.listeners.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ListenersListViewModel_HiltModules {
  private ListenersListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ListenersListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning; the map key is what marks the class as a Hilt view model.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ListenersListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ListenersListViewModel vm);
  }
}
