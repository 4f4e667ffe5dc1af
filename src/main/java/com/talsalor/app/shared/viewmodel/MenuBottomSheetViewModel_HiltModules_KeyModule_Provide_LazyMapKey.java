/*
 * Holds the fully qualified class name used as the string key for MenuBottomSheetViewModel's
 * key-set entry.
 */
package com.talsalor.app.shared.viewmodel;

public final class MenuBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.shared.viewmodel.MenuBottomSheetViewModel";

  static MenuBottomSheetViewModel keepFieldType;
}
