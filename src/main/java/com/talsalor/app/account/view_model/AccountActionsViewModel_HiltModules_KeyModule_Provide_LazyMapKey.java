/*
 * Holds the view model's fully qualified class name for the KeyModule lazy class key.
 */
package com.talsalor.app.account.view_model;

public final class AccountActionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountActionsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.account.view_model.AccountActionsViewModel";
}
