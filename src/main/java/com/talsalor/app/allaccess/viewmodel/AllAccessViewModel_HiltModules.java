/*
 * Registers AllAccessViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule binds the instance into the HiltViewModelMap under the class key. KeyModule adds a
 * true entry under the same key to the key set. Private constructors prevent either holder from
 * being instantiated.
 */
package com.talsalor.app.allaccess.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AllAccessViewModel_HiltModules {
  private AllAccessViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AllAccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AllAccessViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AllAccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
