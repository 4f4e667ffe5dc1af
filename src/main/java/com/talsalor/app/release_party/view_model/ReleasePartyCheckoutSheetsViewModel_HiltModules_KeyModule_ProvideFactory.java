/*
 * Wraps KeyModule.provide() as a Factory of Boolean for the checkout sheets view model key.
 * create() returns one shared instance, and both get() and provide() return true.
 */
package com.talsalor.app.release_party.view_model;

import dagger.internal.Factory;

public final class ReleasePartyCheckoutSheetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReleasePartyCheckoutSheetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReleasePartyCheckoutSheetsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class creates the shared instance on first use of create(), and JVM class
   * initialization runs that creation once.
   */
  private static final class InstanceHolder {
    static final ReleasePartyCheckoutSheetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReleasePartyCheckoutSheetsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
