/*
 * Holds the class name string used as the lazy map key for KeyModule.provide.
 */
package com.talsalor.app.settings.viewmodel;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.settings.viewmodel.SettingsViewModel";
}
