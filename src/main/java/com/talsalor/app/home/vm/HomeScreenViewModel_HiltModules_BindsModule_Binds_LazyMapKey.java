package com.talsalor.app.home.vm;

public final class HomeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the keyed class type.
  static HomeScreenViewModel keepFieldType;

  /**
   * Must equal HomeScreenViewModel's fully qualified name, so it needs updating if the class moves
   * or is renamed.
   */
  public static String lazyClassKeyName = "com.talsalor.app.home.vm.HomeScreenViewModel";
}
