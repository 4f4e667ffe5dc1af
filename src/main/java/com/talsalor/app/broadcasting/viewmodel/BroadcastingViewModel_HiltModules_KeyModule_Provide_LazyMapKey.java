package com.talsalor.app.broadcasting.viewmodel;

/**
 * Holds the class name used as the {@code @LazyClassKey} of the key module, so the key class is not loaded eagerly.
 */
public final class BroadcastingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the binds-module key name and to the class's full name.
   */
  public static String lazyClassKeyName = "com.talsalor.app.broadcasting.viewmodel.BroadcastingViewModel";

  @SuppressWarnings("unused")
  static BroadcastingViewModel keepFieldType;
}
