/*
 * Holds the AuthSpotifyViewModel class name as the lazy class key for KeyModule's provide entry.
 */
package com.talsalor.app.spotify.auth.viewmodel;

public final class AuthSpotifyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AuthSpotifyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talsalor.app.spotify.auth.viewmodel.AuthSpotifyViewModel";
}
