package com.talsalor.app.subscription.view_model;

public final class GoogleBillingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the keyed class type
  static GoogleBillingViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of GoogleBillingViewModel, since the map key is this
   * string.
   */
  public static String lazyClassKeyName = "com.talsalor.app.subscription.view_model.GoogleBillingViewModel";
}
