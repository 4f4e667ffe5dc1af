/*
 * Factory for the KeyModule entry. Both get and provide return the module's constant true, and
 * create hands out one shared instance.
 */
package com.talsalor.app.premium_stat.v;

import dagger.internal.Factory;

public final class PremiumStatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PremiumStatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PremiumStatsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building the single instance until create is first called, relying on
   * Java class initialization.
   */
  private static final class InstanceHolder {
    static final PremiumStatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumStatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
