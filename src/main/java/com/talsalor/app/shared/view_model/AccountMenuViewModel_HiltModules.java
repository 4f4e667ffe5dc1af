/*
 * Declares the two Hilt modules that register AccountMenuViewModel with Hilt's view model support.
 * BindsModule enters the view model into the ViewModel map keyed by its class, and KeyModule adds
 * the same class key, with the value true, to the key set that marks Hilt view models.
 */
package com.talsalor.app.shared.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountMenuViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class a container for the modules only.
   */
  private AccountMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
