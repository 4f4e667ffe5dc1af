/*
 * Supplies the Boolean for KeyModule's key-set entry: get and provide both delegate to
 * KeyModule.provide, which always returns true. The factory has no state, so create returns one
 * shared instance from a holder class.
 */
package com.talsalor.app.notifications.view_model;

import dagger.internal.Factory;

public final class NotificationsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationsListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NotificationsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
