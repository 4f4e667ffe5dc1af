/*
 * Holds TrackViewModel's fully qualified name so the BindsModule lazy class key can be resolved by
 * string.
 */
package com.talsalor.app.station.viewmodel;

public final class TrackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TrackViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.station.viewmodel.TrackViewModel";
}
