/*
 * Holds the BindsModule map key as the view model's fully qualified class name, beside a field
 * typed with that class.
 */
package com.talsalor.app.threads.view_model.bottom_sheet;

public final class ThreadsPostListBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.threads.view_model.bottom_sheet.ThreadsPostListBottomSheetViewModel";

  static ThreadsPostListBottomSheetViewModel keepFieldType;
}
