package com.talsalor.app.broadcasting.viewmodel;

/**
 * Holds the class name used as the {@code @LazyClassKey} of the binds module, so the key class is not loaded eagerly.
 */
public final class BroadcastingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of BroadcastingViewModel, or the key lookup no longer
   * matches.
   */
  public static String lazyClassKeyName = "com.talsalor.app.broadcasting.viewmodel.BroadcastingViewModel";

  @SuppressWarnings("unused")
  static BroadcastingViewModel keepFieldType;
}
