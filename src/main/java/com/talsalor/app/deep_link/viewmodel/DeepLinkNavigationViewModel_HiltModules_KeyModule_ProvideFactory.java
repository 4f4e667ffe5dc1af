/*
 * Supplies the Boolean entry for the view model key set by delegating to KeyModule.provide(),
 * which returns true.
 */
package com.talsalor.app.deep_link.viewmodel;

import dagger.internal.Factory;

public final class DeepLinkNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeepLinkNavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance that the holder class creates on first access; sharing is
    // possible because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeepLinkNavigationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DeepLinkNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeepLinkNavigationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
