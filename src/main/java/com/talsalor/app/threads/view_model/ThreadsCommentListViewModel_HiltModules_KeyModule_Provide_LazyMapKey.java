/*
 * Holds the same class-name string for the KeyModule entry, plus an unused field typed to the view
 * model.
 */
package com.talsalor.app.threads.view_model;

public final class ThreadsCommentListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static ThreadsCommentListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.threads.view_model.ThreadsCommentListViewModel";
}
