/*
 * Supplies the Boolean for KeyModule's key-set entry: get and provide both return
 * KeyModule.provide, which is always true. create hands out one stateless shared instance from a
 * holder class.
 */
package com.talsalor.app.playbar.viewmodel;

import dagger.internal.Factory;

public final class PlayBarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlayBarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlayBarViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PlayBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayBarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
