/*
 * Holds AccountViewModel's class name as the string key for the BindsModule map entry.
 */
package com.talsalor.app.shared.view_model;

public final class AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.shared.view_model.AccountViewModel";

  static AccountViewModel keepFieldType;
}
