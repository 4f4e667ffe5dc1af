/*
 * Exposes KeyModule.provide as a Boolean factory. create returns one shared instance held in a
 * nested class, which the JVM initializes on first access. get boxes the constant result.
 */
package com.talsalor.app.search.viewmodel;

import dagger.internal.Factory;

public final class SearchStationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchStationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchStationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SearchStationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchStationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
