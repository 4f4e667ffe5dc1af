/*
 * Exposes KeyModule's constant true to Dagger as a Factory<Boolean>. get and the static provide
 * both delegate to KeyModule.provide, and create returns one shared instance.
 */
package com.talsalor.app.shared.view_model;

import dagger.internal.Factory;

public final class AccountMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to match Factory<Boolean>.
    return provide();
  }

  public static AccountMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountMenuViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AccountMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
