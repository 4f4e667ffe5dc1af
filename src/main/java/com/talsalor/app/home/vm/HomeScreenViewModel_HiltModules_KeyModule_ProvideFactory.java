/*
 * Supplies the boolean from HomeScreenViewModel_HiltModules.KeyModule.provide through Dagger's
 * Factory interface. get boxes that value, and create always returns one shared instance.
 */
package com.talsalor.app.home.vm;

import dagger.internal.Factory;

public final class HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is loaded on the first create call, so the instance is built lazily, once.
   */
  private static final class InstanceHolder {
    static final HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
