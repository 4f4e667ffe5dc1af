/*
 * Carries the fully qualified AuthSpotifyViewModel class name, used as the lazy class key for the
 * BindsModule binding.
 */
package com.talsalor.app.spotify.auth.viewmodel;

public final class AuthSpotifyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AuthSpotifyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.spotify.auth.viewmodel.AuthSpotifyViewModel";
}
