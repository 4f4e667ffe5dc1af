/*
 * Holds the view model's fully qualified class name as a string map key, next to an unused field
 * typed as it.
 */
package com.talsalor.app.threads.view_model;

public final class ThreadsPostListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.threads.view_model.ThreadsPostListViewModel";

  @SuppressWarnings("unused")
  static ThreadsPostListViewModel keepFieldType;
}
