/*
 * Stores the class name used as the key-set entry's lazy map key, matching the binds entry's
 * string.
 */
package com.talsalor.app.release_party.view_model;

public final class ReleasePartyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReleasePartyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.release_party.view_model.ReleasePartyViewModel";
}
