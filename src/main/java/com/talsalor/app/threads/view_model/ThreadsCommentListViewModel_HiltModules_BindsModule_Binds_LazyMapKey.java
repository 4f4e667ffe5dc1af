/*
 * Pairs the view model's full class name, as a string key, with an unused field of that class
 * type.
 */
package com.talsalor.app.threads.view_model;

public final class ThreadsCommentListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static ThreadsCommentListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.threads.view_model.ThreadsCommentListViewModel";
}
