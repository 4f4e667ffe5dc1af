/*
 * Holds the fully qualified class name that serves as the lazy class key for KeyModule.provide.
 */
package com.talsalor.app.broadcast.view_model;

public final class BroadcastersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.broadcast.view_model.BroadcastersViewModel";

  static BroadcastersViewModel keepFieldType;
}
