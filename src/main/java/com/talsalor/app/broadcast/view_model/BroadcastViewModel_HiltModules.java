/*
 * Registers BroadcastViewModel with Hilt's view model map. KeyModule adds the class to the key
 * set, and BindsModule maps the same class key to the instance as a ViewModel, so the two keys
 * must agree.
 */
package com.talsalor.app.broadcast.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BroadcastViewModel_HiltModules {
  private BroadcastViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BroadcastViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set is used; the value is a fixed constant.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model under its class key as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BroadcastViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BroadcastViewModel vm);
  }
}
