/*
 * Pairs the view model's class name, used as the lazy map key for the binds entry, with a field of
 * its type.
 */
package com.talsalor.app.station.ui;

@SuppressWarnings("unused")
public final class FullScreenGifDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FullScreenGifDialogViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.talsalor.app.station.ui.FullScreenGifDialogViewModel";
}
