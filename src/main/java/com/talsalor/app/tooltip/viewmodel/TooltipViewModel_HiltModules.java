/*
 * Registers TooltipViewModel with Hilt through two Dagger modules: one binds the instance into the
 * ViewModel map, the other adds its class key to the key set.
 */
package com.talsalor.app.tooltip.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TooltipViewModel_HiltModules {
  /**
   * Holds only the nested modules, so it is never instantiated.
   */
  private TooltipViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds TooltipViewModel to the ViewModel map, with the class name as the lazy map key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TooltipViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TooltipViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts a true entry under the TooltipViewModel class key in the map that carries the
     * HiltViewModelMap.KeySet qualifier.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TooltipViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
