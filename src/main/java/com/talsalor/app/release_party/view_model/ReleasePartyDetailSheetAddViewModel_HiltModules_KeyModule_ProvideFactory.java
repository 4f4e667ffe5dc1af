/*
 * Supplies the key module's constant true as a boxed Boolean through Dagger's Factory interface.
 * create returns one shared instance kept in a nested holder class. The JVM initializes that
 * holder on first access, so the instance is built lazily and only once.
 */
package com.talsalor.app.release_party.view_model;

import dagger.internal.Factory;

public final class ReleasePartyDetailSheetAddViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReleasePartyDetailSheetAddViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReleasePartyDetailSheetAddViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ReleasePartyDetailSheetAddViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReleasePartyDetailSheetAddViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
