/*
 * Provides the Boolean entry for DirectMessageConversationViewModel's key-set binding by
 * delegating to KeyModule.provide(), which returns true.
 */
package com.talsalor.app.directmessages.viewmodel;

import dagger.internal.Factory;

public final class DirectMessageConversationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DirectMessageConversationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DirectMessageConversationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first access to INSTANCE. As a result, create() returns
   * one shared, lazily built factory without explicit locking.
   */
  private static final class InstanceHolder {
    static final DirectMessageConversationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectMessageConversationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
