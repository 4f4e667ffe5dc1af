package com.talsalor.app.subscription.view_model;

public final class GoogleBillingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the fully qualified name of GoogleBillingViewModel, the string used as the map key.
   */
  public static String lazyClassKeyName = "com.talsalor.app.subscription.view_model.GoogleBillingViewModel";

  // Keeps a reference to the keyed class type
  static GoogleBillingViewModel keepFieldType;
}
