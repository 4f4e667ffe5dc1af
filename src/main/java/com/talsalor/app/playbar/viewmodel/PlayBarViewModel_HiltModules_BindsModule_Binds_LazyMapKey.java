/*
 * Records, as a string, the class name used as BindsModule's lazy map key for PlayBarViewModel.
 */
package com.talsalor.app.playbar.viewmodel;

public final class PlayBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PlayBarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.playbar.viewmodel.PlayBarViewModel";
}
