/*
 * Dagger factory for the key-set entry, returning KeyModule.provide() boxed as a Boolean. The
 * factory has no state, so create hands out one shared instance held in a nested class, which the
 * JVM initialises on first use.
 */
package com.talsalor.app.release_party.view_model;

import dagger.internal.Factory;

public final class ReleasePartyPhysicalCheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide().
    return provide();
  }

  public static ReleasePartyPhysicalCheckoutViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReleasePartyPhysicalCheckoutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, lazily and thread-safely, when create() first touches
   * this class.
   */
  private static final class InstanceHolder {
    static final ReleasePartyPhysicalCheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReleasePartyPhysicalCheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
