/*
 * Stores the class name used as the binds entry's lazy map key, which must equal
 * ReleasePartyViewModel's fully qualified name.
 */
package com.talsalor.app.release_party.view_model;

public final class ReleasePartyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReleasePartyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.release_party.view_model.ReleasePartyViewModel";
}
