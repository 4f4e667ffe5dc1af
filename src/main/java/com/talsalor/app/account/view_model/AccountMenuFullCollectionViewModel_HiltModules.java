/*
 * Registers AccountMenuFullCollectionViewModel with Hilt through two Dagger modules keyed by its
 * class. BindsModule binds it into the map of ViewModel bindings, and KeyModule adds true under
 * the same key to the key set map. The private constructors keep the outer class and both modules
 * from being instantiated.
 */
package com.talsalor.app.account.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountMenuFullCollectionViewModel_HiltModules {
  private AccountMenuFullCollectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountMenuFullCollectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountMenuFullCollectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountMenuFullCollectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
