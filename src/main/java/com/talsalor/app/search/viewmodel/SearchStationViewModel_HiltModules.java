/*
 * Registers SearchStationViewModel with Hilt's view-model maps under a lazy class key. BindsModule
 * maps that key to the view model itself. KeyModule adds the same key to the key set.
 */
package com.talsalor.app.search.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchStationViewModel_HiltModules {
  private SearchStationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchStationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchStationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchStationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Each call returns the same constant.
      return true;
    }
  }
}
