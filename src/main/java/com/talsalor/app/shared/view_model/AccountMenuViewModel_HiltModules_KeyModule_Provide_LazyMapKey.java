/*
 * Holds AccountMenuViewModel's class name as the string key for the KeyModule key-set entry.
 */
package com.talsalor.app.shared.view_model;

public final class AccountMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.shared.view_model.AccountMenuViewModel";

  static AccountMenuViewModel keepFieldType;
}
