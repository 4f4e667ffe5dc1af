/*
 * Holds the class name string used as the lazy key for the BindsModule entry, with an unused field
 * of the view model type.
 */
package com.talsalor.app.artist_promo.view_model;

public final class VoiceNoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static VoiceNoteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.artist_promo.view_model.VoiceNoteViewModel";
}
