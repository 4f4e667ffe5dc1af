/*
 * Pairs the view model's class name, used as the key-set entry key, with a static field of that
 * type.
 */
package com.talsalor.app.broadcast.view_model;

public final class BroadcastViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BroadcastViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.broadcast.view_model.BroadcastViewModel";
}
