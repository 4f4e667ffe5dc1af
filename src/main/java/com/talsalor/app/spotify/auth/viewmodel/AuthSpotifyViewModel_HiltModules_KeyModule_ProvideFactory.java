/*
 * Dagger factory for KeyModule's boolean entry. create returns one shared instance held by the
 * lazily loaded InstanceHolder, and get and provide both delegate to KeyModule.provide, which
 * returns true.
 */
package com.talsalor.app.spotify.auth.viewmodel;

import dagger.internal.Factory;

public final class AuthSpotifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthSpotifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthSpotifyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AuthSpotifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthSpotifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
