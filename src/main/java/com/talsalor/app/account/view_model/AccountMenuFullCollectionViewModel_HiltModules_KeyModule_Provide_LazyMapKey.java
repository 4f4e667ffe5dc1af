/*
 * Holds the view model's fully qualified class name as the KeyModule lazy class key.
 */
package com.talsalor.app.account.view_model;

public final class AccountMenuFullCollectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountMenuFullCollectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.account.view_model.AccountMenuFullCollectionViewModel";
}
