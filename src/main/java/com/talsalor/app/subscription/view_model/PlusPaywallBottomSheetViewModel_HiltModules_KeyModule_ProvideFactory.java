/*
 * Lazily created singleton factory that returns the key-set flag for
 * PlusPaywallBottomSheetViewModel. create returns the holder's single INSTANCE, which is built the
 * first time InstanceHolder is accessed. Both get and provide forward to KeyModule.provide, which
 * returns true.
 */
package com.talsalor.app.subscription.view_model;

import dagger.internal.Factory;

public final class PlusPaywallBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlusPaywallBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlusPaywallBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PlusPaywallBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlusPaywallBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
