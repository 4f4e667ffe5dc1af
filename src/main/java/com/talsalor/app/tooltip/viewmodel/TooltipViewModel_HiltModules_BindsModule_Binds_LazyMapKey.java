package com.talsalor.app.tooltip.viewmodel;

public final class TooltipViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the keyed class type.
  static TooltipViewModel keepFieldType;

  /**
   * Must equal TooltipViewModel's fully qualified name, so it needs updating if the class moves
   * or is renamed.
   */
  public static String lazyClassKeyName = "com.talsalor.app.tooltip.viewmodel.TooltipViewModel";
}
