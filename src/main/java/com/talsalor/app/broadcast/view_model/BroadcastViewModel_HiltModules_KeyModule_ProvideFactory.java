/*
 * Serves the constant key-set value for BroadcastViewModel as a Factory of Boolean. Both get() and
 * provide() delegate to KeyModule.provide().
 */
package com.talsalor.app.broadcast.view_model;

import dagger.internal.Factory;

public final class BroadcastViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BroadcastViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single holder instance, which is created once on the holder's first class
    // initialization.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BroadcastViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BroadcastViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BroadcastViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
