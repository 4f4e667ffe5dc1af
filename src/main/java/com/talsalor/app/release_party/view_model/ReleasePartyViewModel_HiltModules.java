/*
 * Registers ReleasePartyViewModel in Hilt's view model maps. BindsModule maps its class key to the
 * instance binding, and KeyModule puts the same key into the key set with the value true. Both
 * entries must share the LazyClassKey to match.
 */
package com.talsalor.app.release_party.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReleasePartyViewModel_HiltModules {
  private ReleasePartyViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger implements this by upcasting the injected ReleasePartyViewModel to ViewModel under
     * its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReleasePartyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReleasePartyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReleasePartyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; the set only records that the key exists.
      return true;
    }
  }
}
