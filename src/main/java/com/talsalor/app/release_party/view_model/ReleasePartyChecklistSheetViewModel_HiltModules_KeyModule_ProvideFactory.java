/*
 * Exposes KeyModule.provide() as a Factory of Boolean. create() always returns one shared instance
 * kept in a nested holder class, and get() returns the constant true boxed as a Boolean.
 */
package com.talsalor.app.release_party.view_model;

import dagger.internal.Factory;

public final class ReleasePartyChecklistSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReleasePartyChecklistSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReleasePartyChecklistSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the shared instance until create() is first called, relying
   * on JVM class initialization to run it once.
   */
  private static final class InstanceHolder {
    static final ReleasePartyChecklistSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReleasePartyChecklistSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
