/*
 * Registers DeepLinkNavigationViewModel with Hilt's view model maps. BindsModule puts the instance
 * into the map marked @HiltViewModelMap under its class key, and KeyModule adds the same key to
 * the key set so Hilt recognizes the class as injectable.
 */
package com.talsalor.app.deep_link.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeepLinkNavigationViewModel_HiltModules {
  private DeepLinkNavigationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeepLinkNavigationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeepLinkNavigationViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks that the key is present; the map key carries the meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeepLinkNavigationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
