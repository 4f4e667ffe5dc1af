package com.talsalor.app.release_party.view_model;

/**
 * The key is stored as a class name string. It must match ReleasePartyCheckoutSheetsViewModel's
 * fully qualified name.
 */
public final class ReleasePartyCheckoutSheetsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.release_party.view_model.ReleasePartyCheckoutSheetsViewModel";

  /**
   * Keeps a reference to the key class type.
   */
  @SuppressWarnings("unused")
  static ReleasePartyCheckoutSheetsViewModel keepFieldType;
}
