/*
 * Holds the view model's fully qualified class name as the string form of KeyModule's lazy class
 * key.
 */
package com.talsalor.app.threads.view_model.bottom_sheet;

public final class ThreadsCommentListBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ThreadsCommentListBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.threads.view_model.bottom_sheet.ThreadsCommentListBottomSheetViewModel";
}
