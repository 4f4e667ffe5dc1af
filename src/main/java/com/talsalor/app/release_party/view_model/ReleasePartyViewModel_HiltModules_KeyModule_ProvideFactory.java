/*
 * Dagger factory for ReleasePartyViewModel's key-set entry, returning the boxed result of
 * KeyModule.provide(). create always returns the single holder-created instance, since the factory
 * has no state.
 */
package com.talsalor.app.release_party.view_model;

import dagger.internal.Factory;

public final class ReleasePartyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean.
    return provide();
  }

  public static ReleasePartyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReleasePartyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first create() call, through JVM class initialisation of the holder.
     */
    static final ReleasePartyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReleasePartyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
