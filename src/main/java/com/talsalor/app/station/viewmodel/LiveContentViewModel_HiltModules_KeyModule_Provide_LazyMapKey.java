/*
 * Holds the class name that keys LiveContentViewModel's entry in Hilt's key set map.
 */
package com.talsalor.app.station.viewmodel;

public final class LiveContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talsalor.app.station.viewmodel.LiveContentViewModel";

  static LiveContentViewModel keepFieldType;
}
