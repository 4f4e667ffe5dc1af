/*
 * Gives the KeyModule entry its lazy class key, which matches the BindsModule key.
 */
package com.talsalor.app.follow.view_model;

public final class FollowsAccountMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FollowsAccountMenuViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.follow.view_model.FollowsAccountMenuViewModel";
}
