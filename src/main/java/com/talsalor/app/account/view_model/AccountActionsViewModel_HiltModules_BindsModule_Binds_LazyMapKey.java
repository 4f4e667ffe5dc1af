/*
 * Holds the view model's fully qualified class name for the BindsModule lazy class key.
 */
package com.talsalor.app.account.view_model;

public final class AccountActionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AccountActionsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.account.view_model.AccountActionsViewModel";
}
