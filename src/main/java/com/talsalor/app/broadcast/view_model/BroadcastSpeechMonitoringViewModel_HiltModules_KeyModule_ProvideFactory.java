/*
 * Serves the constant key-set value for BroadcastSpeechMonitoringViewModel as a Factory of
 * Boolean. get() and provide() both delegate to KeyModule.provide(), and create() returns one
 * shared instance.
 */
package com.talsalor.app.broadcast.view_model;

import dagger.internal.Factory;

public final class BroadcastSpeechMonitoringViewModel_HiltModules_KeyModule_ProvideFactory
    implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BroadcastSpeechMonitoringViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only on first access, and class initialization runs once, so
    // every call gets the same stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BroadcastSpeechMonitoringViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BroadcastSpeechMonitoringViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BroadcastSpeechMonitoringViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
