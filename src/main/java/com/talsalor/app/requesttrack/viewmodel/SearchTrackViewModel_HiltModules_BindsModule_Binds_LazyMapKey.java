/*
 * Records SearchTrackViewModel's qualified name as the lazy key string, alongside a field of its
 * type.
 */
package com.talsalor.app.requesttrack.viewmodel;

public final class SearchTrackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchTrackViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.requesttrack.viewmodel.SearchTrackViewModel";
}
