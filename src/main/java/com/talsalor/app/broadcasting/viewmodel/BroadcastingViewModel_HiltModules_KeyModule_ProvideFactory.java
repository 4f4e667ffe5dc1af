/*
 * Exposes KeyModule's constant true as a Factory, and shares one stateless factory instance
 * through a lazily loaded holder class.
 */
package com.talsalor.app.broadcasting.viewmodel;

import dagger.internal.Factory;

public final class BroadcastingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BroadcastingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BroadcastingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises INSTANCE on the first call to create, without explicit locking.
   */
  private static final class InstanceHolder {
    static final BroadcastingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BroadcastingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
