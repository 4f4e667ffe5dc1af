package com.talsalor.app.subscription.view_model;

public final class PlusPaywallBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the keyed class type
  static PlusPaywallBottomSheetViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of PlusPaywallBottomSheetViewModel, since the map key is
   * this string.
   */
  public static String lazyClassKeyName = "com.talsalor.app.subscription.view_model.PlusPaywallBottomSheetViewModel";
}
