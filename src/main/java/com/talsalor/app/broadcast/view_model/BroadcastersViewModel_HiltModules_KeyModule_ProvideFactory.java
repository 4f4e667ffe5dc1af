/*
 * Supplies the Boolean entry that KeyModule contributes for BroadcastersViewModel; get() and
 * provide() both forward to KeyModule.provide(), which returns true. create() hands back one
 * shared instance from InstanceHolder, which the JVM builds on first access.
 */
package com.talsalor.app.broadcast.view_model;

import dagger.internal.Factory;

public final class BroadcastersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BroadcastersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BroadcastersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BroadcastersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BroadcastersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
