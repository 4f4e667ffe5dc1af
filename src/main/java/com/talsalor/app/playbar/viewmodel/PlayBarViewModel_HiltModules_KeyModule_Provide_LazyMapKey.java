/*
 * Records, as a string, the class name used as KeyModule's lazy map key for PlayBarViewModel.
 */
package com.talsalor.app.playbar.viewmodel;

public final class PlayBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PlayBarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.playbar.viewmodel.PlayBarViewModel";
}
