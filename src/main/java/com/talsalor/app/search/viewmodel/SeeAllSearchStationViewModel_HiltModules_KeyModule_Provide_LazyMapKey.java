/*
 * Records SeeAllSearchStationViewModel's qualified name as the lazy key string, alongside a field
 * of its type.
 */
package com.talsalor.app.search.viewmodel;

public final class SeeAllSearchStationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SeeAllSearchStationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.search.viewmodel.SeeAllSearchStationViewModel";
}
