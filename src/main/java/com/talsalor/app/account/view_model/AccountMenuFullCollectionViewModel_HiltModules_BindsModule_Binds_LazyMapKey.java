/*
 * Holds the view model's fully qualified class name as the BindsModule lazy class key.
 */
package com.talsalor.app.account.view_model;

public final class AccountMenuFullCollectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AccountMenuFullCollectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.account.view_model.AccountMenuFullCollectionViewModel";
}
