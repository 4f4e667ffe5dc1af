/*
 * Holds the class name that the binds entry uses as its lazy map key. It must equal the view
 * model's fully qualified name, and the typed field keeps the class referenced.
 */
package com.talsalor.app.release_party.view_model;

public final class ReleasePartyPhysicalCheckoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReleasePartyPhysicalCheckoutViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.release_party.view_model.ReleasePartyPhysicalCheckoutViewModel";
}
