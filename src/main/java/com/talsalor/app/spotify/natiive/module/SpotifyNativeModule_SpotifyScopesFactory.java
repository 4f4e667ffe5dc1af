/*
 * Supplies SpotifyNativeModule's String array of scopes through one shared, input-free factory.
 * get() and the static spotifyScopes helper both return the module's array after a non-null check.
 */
package com.talsalor.app.spotify.natiive.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpotifyNativeModule_SpotifyScopesFactory implements Factory<String[]> {
  @Override
  public String[] get() {
    return spotifyScopes();
  }

  public static SpotifyNativeModule_SpotifyScopesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String[] spotifyScopes() {
    // If the module returns a null array, checkNotNullFromProvides throws an exception.
    return Preconditions.checkNotNullFromProvides(SpotifyNativeModule.INSTANCE.spotifyScopes());
  }

  private static final class InstanceHolder {
    static final SpotifyNativeModule_SpotifyScopesFactory INSTANCE = new SpotifyNativeModule_SpotifyScopesFactory();
  }
}
