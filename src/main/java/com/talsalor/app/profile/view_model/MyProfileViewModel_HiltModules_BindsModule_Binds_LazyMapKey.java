/*
 * Names MyProfileViewModel as a string key for the BindsModule map entry.
 */
package com.talsalor.app.profile.view_model;

public final class MyProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.profile.view_model.MyProfileViewModel";

  static MyProfileViewModel keepFieldType;
}
