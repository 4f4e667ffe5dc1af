/*
 * Registers AllChannelsViewModel with Hilt's view model lookup. BindsModule puts the instance into
 * the ViewModel map under a lazy class key. KeyModule adds the same key to the key set with the
 * value true. Both entries must use the same class key to line up.
 */
package com.talsalor.app.channel.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AllChannelsViewModel_HiltModules {
  private AllChannelsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AllChannelsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AllChannelsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AllChannelsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
