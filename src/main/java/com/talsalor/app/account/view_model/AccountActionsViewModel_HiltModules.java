/*
 * Registers AccountActionsViewModel with Hilt's view model maps through two Dagger modules keyed
 * by its class. BindsModule binds it into the map of ViewModel bindings, and KeyModule adds true
 * under the same key to the key set map. The private constructors keep all three classes from
 * being instantiated.
 */
package com.talsalor.app.account.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountActionsViewModel_HiltModules {
  private AccountActionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountActionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountActionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountActionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
