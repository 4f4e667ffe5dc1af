/*
 * Registers CollectionItemDetailPageViewModel with Hilt's view model map in two halves.
 * BindsModule binds the concrete class as a ViewModel under its class key. KeyModule puts a true
 * marker under the same key in the key set. Both use the same LazyClassKey so that their entries
 * line up. The private constructors prevent instantiation.
 */
package com.talsalor.app.collection.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CollectionItemDetailPageViewModel_HiltModules {
  private CollectionItemDetailPageViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CollectionItemDetailPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CollectionItemDetailPageViewModel input);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CollectionItemDetailPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
