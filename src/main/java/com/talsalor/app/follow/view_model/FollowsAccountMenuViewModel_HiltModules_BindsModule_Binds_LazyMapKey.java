/*
 * Gives the BindsModule map binding its lazy class key, written as the view model's class name.
 */
package com.talsalor.app.follow.view_model;

public final class FollowsAccountMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FollowsAccountMenuViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.follow.view_model.FollowsAccountMenuViewModel";
}
