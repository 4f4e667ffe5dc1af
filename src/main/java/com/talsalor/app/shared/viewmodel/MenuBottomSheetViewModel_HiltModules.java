/*
 * Registers MenuBottomSheetViewModel with Hilt's view-model lookup through two Dagger modules
 * under the same lazy class key: one supplies the instance, and the other marks the key as
 * present.
 */
package com.talsalor.app.shared.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MenuBottomSheetViewModel_HiltModules {
  private MenuBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model into the Hilt view-model map, under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MenuBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MenuBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters here; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MenuBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
