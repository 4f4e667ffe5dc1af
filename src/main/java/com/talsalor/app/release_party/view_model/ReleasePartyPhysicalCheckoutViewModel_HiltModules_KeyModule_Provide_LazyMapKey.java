/*
 * Holds the class name that the key-set entry uses as its lazy map key. It must match the binds
 * entry's key string, and the typed field keeps the class referenced.
 */
package com.talsalor.app.release_party.view_model;

public final class ReleasePartyPhysicalCheckoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReleasePartyPhysicalCheckoutViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.release_party.view_model.ReleasePartyPhysicalCheckoutViewModel";
}
