/*
 * Holds the class-name string that keys FollowersViewModel's BindsModule map entry, plus a field
 * typed as that class.
 */
package com.talsalor.app.follow.view_model;

public final class FollowersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FollowersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.follow.view_model.FollowersViewModel";
}
