/*
 * Supplies the true flag from TermsOfServiceSheetViewModel_HiltModules.KeyModule.provide, boxed by
 * get, through one shared factory instance with no state.
 */
package com.talsalor.app.terms_of_service.view_model;

import dagger.internal.Factory;

public final class TermsOfServiceSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TermsOfServiceSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TermsOfServiceSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java loads this holder class only when create first reads INSTANCE, which defers building the
   * single instance until then.
   */
  private static final class InstanceHolder {
    static final TermsOfServiceSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsOfServiceSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
