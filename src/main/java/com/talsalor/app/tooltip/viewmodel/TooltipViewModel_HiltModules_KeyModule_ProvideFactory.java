/*
 * A Dagger factory that supplies the Boolean from
 * TooltipViewModel_HiltModules.KeyModule.provide(); get() and the static provide() both forward to
 * that module method.
 */
package com.talsalor.app.tooltip.viewmodel;

import dagger.internal.Factory;

public final class TooltipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TooltipViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TooltipViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is initialized on first access, so create() builds the single shared
   * factory only when first asked for it.
   */
  private static final class InstanceHolder {
    static final TooltipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TooltipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
