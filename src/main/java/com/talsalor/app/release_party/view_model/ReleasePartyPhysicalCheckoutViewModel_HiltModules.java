/*
 * Registers ReleasePartyPhysicalCheckoutViewModel in Hilt's view model maps. BindsModule maps the
 * view model's class key to its instance binding, and KeyModule adds the same class key, with the
 * value true, to the key set. Both must use the same LazyClassKey for the two entries to line up.
 */
package com.talsalor.app.release_party.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReleasePartyPhysicalCheckoutViewModel_HiltModules {
  private ReleasePartyPhysicalCheckoutViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: Dagger satisfies it by upcasting the injected view model to ViewModel
     * under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReleasePartyPhysicalCheckoutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReleasePartyPhysicalCheckoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReleasePartyPhysicalCheckoutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; only the key's presence in the set matters.
      return true;
    }
  }
}
