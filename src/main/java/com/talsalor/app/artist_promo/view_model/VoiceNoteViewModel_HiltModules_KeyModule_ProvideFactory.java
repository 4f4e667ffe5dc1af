/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean, and create always returns one lazily
 * built shared instance.
 */
package com.talsalor.app.artist_promo.view_model;

import dagger.internal.Factory;

public final class VoiceNoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result.
    return provide();
  }

  public static VoiceNoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule, so the result is always true.
   */
  public static boolean provide() {
    return VoiceNoteViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final VoiceNoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoiceNoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
