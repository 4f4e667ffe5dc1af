package com.talsalor.app.subscription.view_model;

public final class PlusPaywallBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the fully qualified name of PlusPaywallBottomSheetViewModel, the string used as the
   * map key.
   */
  public static String lazyClassKeyName = "com.talsalor.app.subscription.view_model.PlusPaywallBottomSheetViewModel";

  // Keeps a reference to the keyed class type
  static PlusPaywallBottomSheetViewModel keepFieldType;
}
