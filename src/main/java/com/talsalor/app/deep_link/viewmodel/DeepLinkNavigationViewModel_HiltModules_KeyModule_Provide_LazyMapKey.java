/*
 * Holds the fully qualified class name used as the lazy map key for KeyModule.provide.
 */
package com.talsalor.app.deep_link.viewmodel;

public final class DeepLinkNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.deep_link.viewmodel.DeepLinkNavigationViewModel";

  static DeepLinkNavigationViewModel keepFieldType;
}
