/*
 * Dagger factory that returns AccountViewModel_HiltModules.KeyModule.provide(), boxed by get(),
 * with create() sharing one instance.
 */
package com.talsalor.app.shared.view_model;

import dagger.internal.Factory;

public final class AccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create() call; the JVM's class initialization builds the single instance
   * just once.
   */
  private static final class InstanceHolder {
    static final AccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
