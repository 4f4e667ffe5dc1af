/*
 * Supplies the boolean from GifPickerViewModel_HiltModules.KeyModule.provide through Dagger's
 * Factory interface. get boxes that value, and create always returns one shared instance.
 */
package com.talsalor.app.gif.viewmodel;

import dagger.internal.Factory;

public final class GifPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GifPickerViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GifPickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is loaded on the first create call, so the single instance is built lazily,
   * once.
   */
  private static final class InstanceHolder {
    static final GifPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GifPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
