/*
 * Holds the detail-sheet-add view model's class name as a string key, plus a static field of that
 * type.
 */
package com.talsalor.app.release_party.view_model;

public final class ReleasePartyDetailSheetAddViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.release_party.view_model.ReleasePartyDetailSheetAddViewModel";

  static ReleasePartyDetailSheetAddViewModel keepFieldType;
}
