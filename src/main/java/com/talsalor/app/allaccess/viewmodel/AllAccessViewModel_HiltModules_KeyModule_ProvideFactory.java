/*
 * Dagger factory for KeyModule's boolean entry. get() and provide() both delegate to
 * KeyModule.provide(), and create() returns one shared instance instead of building a new factory
 * each time.
 */
package com.talsalor.app.allaccess.viewmodel;

import dagger.internal.Factory;

public final class AllAccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllAccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return AllAccessViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllAccessViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on its first use, during the first create() call, and JVM
     * class initialisation creates the single instance exactly once.
     */
    static final AllAccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllAccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
