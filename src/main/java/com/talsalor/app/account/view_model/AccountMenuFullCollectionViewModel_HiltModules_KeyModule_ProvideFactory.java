/*
 * Exposes the KeyModule key set entry as a Dagger factory: get boxes the value of provide, which
 * delegates to KeyModule.provide and is always true. create returns one shared, lazily built
 * instance.
 */
package com.talsalor.app.account.view_model;

import dagger.internal.Factory;

public final class AccountMenuFullCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountMenuFullCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountMenuFullCollectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AccountMenuFullCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountMenuFullCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
