/*
 * Registers ReleasePartyStatusBannerViewModel with Hilt through two map bindings keyed lazily by
 * its class. KeyModule adds the class to the view-model key set, and BindsModule binds the same
 * key to the view model, exposed as a ViewModel.
 */
package com.talsalor.app.chat_banner.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReleasePartyStatusBannerViewModel_HiltModules {
  private ReleasePartyStatusBannerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReleasePartyStatusBannerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning; the true value just records that this view model class
      // is present.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReleasePartyStatusBannerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReleasePartyStatusBannerViewModel viewModel);
  }
}
