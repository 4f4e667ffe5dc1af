/*
 * Registers FollowersViewModel with Hilt's view model maps through two Dagger modules. BindsModule
 * puts the view model into the HiltViewModelMap under its class key, and KeyModule adds the same
 * class key to the map marked HiltViewModelMap.KeySet.
 */
package com.talsalor.app.follow.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FollowersViewModel_HiltModules {
  /**
   * The private constructor blocks instances; the class only groups the two nested modules.
   */
  private FollowersViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FollowersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FollowersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FollowersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
