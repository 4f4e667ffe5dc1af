/*
 * Holds the fully qualified class name that serves as the lazy class key for BindsModule.binds.
 */
package com.talsalor.app.broadcast.view_model;

public final class BroadcastersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.broadcast.view_model.BroadcastersViewModel";

  static BroadcastersViewModel keepFieldType;
}
