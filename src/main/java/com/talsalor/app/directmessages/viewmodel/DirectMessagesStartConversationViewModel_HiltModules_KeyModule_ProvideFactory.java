/*
 * Supplies the key-set value for DirectMessagesStartConversationViewModel by delegating to
 * KeyModule.provide(), which returns true. The factory holds no state, so one shared instance
 * serves all callers.
 */
package com.talsalor.app.directmessages.viewmodel;

import dagger.internal.Factory;

public final class DirectMessagesStartConversationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DirectMessagesStartConversationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DirectMessagesStartConversationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on the first use of create(), through lazy class initialisation.
   */
  private static final class InstanceHolder {
    static final DirectMessagesStartConversationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectMessagesStartConversationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
