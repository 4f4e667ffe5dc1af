/*
 * Holds the checkout sheets view model's class name as a string key, plus a static field of that
 * type.
 */
package com.talsalor.app.release_party.view_model;

public final class ReleasePartyCheckoutSheetsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.release_party.view_model.ReleasePartyCheckoutSheetsViewModel";

  static ReleasePartyCheckoutSheetsViewModel keepFieldType;
}
