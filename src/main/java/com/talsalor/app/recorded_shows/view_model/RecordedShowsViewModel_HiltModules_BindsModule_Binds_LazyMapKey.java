/*
 * Holds the key name for the BindsModule map entry. The string must match RecordedShowsViewModel's
 * fully qualified class name.
 */
package com.talsalor.app.recorded_shows.view_model;

public final class RecordedShowsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RecordedShowsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.recorded_shows.view_model.RecordedShowsViewModel";
}
