/*
 * Supplies the key-set boolean by delegating to KeyModule.provide(). create() always returns the
 * one shared instance held in a nested class.
 */
package com.talsalor.app.chat.viewmodel;

import dagger.internal.Factory;

public final class ChatBoostsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatBoostsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatBoostsBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on the first create() call, so the single instance is
   * built lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final ChatBoostsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatBoostsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
