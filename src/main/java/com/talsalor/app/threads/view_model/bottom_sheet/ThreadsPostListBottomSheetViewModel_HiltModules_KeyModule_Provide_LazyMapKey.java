/*
 * Holds the same class name as the key for KeyModule's entry, so the key set and the instance map
 * refer to one class.
 */
package com.talsalor.app.threads.view_model.bottom_sheet;

public final class ThreadsPostListBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.threads.view_model.bottom_sheet.ThreadsPostListBottomSheetViewModel";

  static ThreadsPostListBottomSheetViewModel keepFieldType;
}
