/*
 * Holds the fully qualified class name used as the lazy map key for BindsModule.binds.
 */
package com.talsalor.app.deep_link.viewmodel;

public final class DeepLinkNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.deep_link.viewmodel.DeepLinkNavigationViewModel";

  static DeepLinkNavigationViewModel keepFieldType;
}
