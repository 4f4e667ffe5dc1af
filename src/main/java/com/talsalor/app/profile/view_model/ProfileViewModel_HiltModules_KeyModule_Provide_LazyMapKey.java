/*
 * Names ProfileViewModel as a string key for the KeyModule map entry.
 */
package com.talsalor.app.profile.view_model;

public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.profile.view_model.ProfileViewModel";

  static ProfileViewModel keepFieldType;
}
