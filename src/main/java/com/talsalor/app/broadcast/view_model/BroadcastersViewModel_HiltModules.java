/*
 * Registers BroadcastersViewModel in Hilt's view-model map through two nested Dagger modules.
 * KeyModule adds the class key to the key set. BindsModule maps the same class key to the view
 * model, so it can be looked up as a plain ViewModel.
 */
package com.talsalor.app.broadcast.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BroadcastersViewModel_HiltModules {
  private BroadcastersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BroadcastersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BroadcastersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BroadcastersViewModel viewmodel);
  }
}
