/*
 * Supplies the KeyModule key-set entry as a boxed true taken from KeyModule.provide(). The factory
 * holds no state, so create() hands out one shared instance.
 */
package com.talsalor.app.push_notification.view_model;

import dagger.internal.Factory;

public final class PushNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PushNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PushNotificationSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    static final PushNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushNotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
