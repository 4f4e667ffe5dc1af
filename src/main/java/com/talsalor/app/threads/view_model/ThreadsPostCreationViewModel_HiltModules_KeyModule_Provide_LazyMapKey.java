/*
 * Holds the view model's fully qualified class name as a string key for the key-set entry, next to
 * an unused field typed as that view model.
 */
package com.talsalor.app.threads.view_model;

public final class ThreadsPostCreationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.threads.view_model.ThreadsPostCreationViewModel";

  @SuppressWarnings("unused")
  static ThreadsPostCreationViewModel keepFieldType;
}
