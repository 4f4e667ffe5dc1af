/*
 * Pairs the view model's class name, used as the lazy map key for the key-set entry, with a field
 * of its type.
 */
package com.talsalor.app.station.ui;

@SuppressWarnings("unused")
public final class StationBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static StationBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.station.ui.StationBottomSheetViewModel";
}
