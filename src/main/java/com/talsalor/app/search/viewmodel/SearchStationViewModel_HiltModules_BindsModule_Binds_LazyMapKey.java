/*
 * Records SearchStationViewModel's qualified name as the lazy key string, alongside a field of its
 * type.
 */
package com.talsalor.app.search.viewmodel;

public final class SearchStationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchStationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.search.viewmodel.SearchStationViewModel";
}
