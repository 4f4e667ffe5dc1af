/*
 * Supplies the true value that marks StationBottomSheetViewModel in Hilt's key set by delegating
 * to KeyModule.provide. create returns one shared factory held in a nested class. That class is
 * initialized on first access, so the factory is built only when create is first called.
 */
package com.talsalor.app.station.ui;

import dagger.internal.Factory;

public final class StationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StationBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final StationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
