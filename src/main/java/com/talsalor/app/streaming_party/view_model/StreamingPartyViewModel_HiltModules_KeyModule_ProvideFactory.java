/*
 * Exposes the KeyModule key-set entry as a Factory of Boolean. get() boxes the true returned by
 * KeyModule.provide(), and create() hands out one shared instance.
 */
package com.talsalor.app.streaming_party.view_model;

import dagger.internal.Factory;

public final class StreamingPartyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StreamingPartyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StreamingPartyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single factory until create() is first called.
   */
  private static final class InstanceHolder {
    static final StreamingPartyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StreamingPartyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
