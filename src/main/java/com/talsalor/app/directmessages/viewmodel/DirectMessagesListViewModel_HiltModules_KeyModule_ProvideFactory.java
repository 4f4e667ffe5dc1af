/*
 * Returns the key-set value true for DirectMessagesListViewModel by calling KeyModule.provide();
 * create() hands out one shared instance.
 */
package com.talsalor.app.directmessages.viewmodel;

import dagger.internal.Factory;

public final class DirectMessagesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DirectMessagesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DirectMessagesListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when this class is first initialised, which happens on the
   * first create() call. Class initialisation makes that construction thread-safe.
   */
  private static final class InstanceHolder {
    static final DirectMessagesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectMessagesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
