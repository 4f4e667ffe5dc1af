/*
 * Registers StreamingPartyViewModel under its class key in two Hilt view model maps. BindsModule
 * binds the instance as a ViewModel, and KeyModule adds a true entry under the same key to the key
 * set.
 */
package com.talsalor.app.streaming_party.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StreamingPartyViewModel_HiltModules {
  /**
   * The private constructors keep the outer holder and both modules from being instantiated.
   */
  private StreamingPartyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StreamingPartyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StreamingPartyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StreamingPartyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the entry's presence in the key set matters; the value is always true.
      return true;
    }
  }
}
