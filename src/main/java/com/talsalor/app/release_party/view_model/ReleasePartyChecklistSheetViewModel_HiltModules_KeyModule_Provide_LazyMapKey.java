package com.talsalor.app.release_party.view_model;

/**
 * The key is stored as a class name string. It must match ReleasePartyChecklistSheetViewModel's
 * fully qualified name.
 */
public final class ReleasePartyChecklistSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.release_party.view_model.ReleasePartyChecklistSheetViewModel";

  /**
   * Keeps a reference to the key class type.
   */
  @SuppressWarnings("unused")
  static ReleasePartyChecklistSheetViewModel keepFieldType;
}
