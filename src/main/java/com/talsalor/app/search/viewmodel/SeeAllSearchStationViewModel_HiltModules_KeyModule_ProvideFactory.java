/*
 * Exposes KeyModule.provide as a Boolean factory. create returns one shared instance held in a
 * nested class, which the JVM initializes on first access. get boxes the constant result on every
 * call.
 */
package com.talsalor.app.search.viewmodel;

import dagger.internal.Factory;

public final class SeeAllSearchStationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SeeAllSearchStationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SeeAllSearchStationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SeeAllSearchStationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeeAllSearchStationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
