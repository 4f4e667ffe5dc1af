/*
 * Registers FollowsAccountMenuViewModel with Hilt's view model maps. BindsModule puts the instance
 * into the ViewModel map under a lazy class key. KeyModule puts true under the same key in the key
 * set that marks the class as a Hilt view model.
 */
package com.talsalor.app.follow.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FollowsAccountMenuViewModel_HiltModules {
  private FollowsAccountMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FollowsAccountMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FollowsAccountMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FollowsAccountMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
