/*
 * Creates SpotifyNativePlayer with its no-argument constructor. Because the factory holds no
 * state, create() returns one shared factory, while get() still builds a new player on every call.
 */
package com.talsalor.app.spotify.natiive.playback;

import dagger.internal.Factory;

public final class SpotifyNativePlayer_Factory implements Factory<SpotifyNativePlayer> {
  @Override
  public SpotifyNativePlayer get() {
    return newInstance();
  }

  public static SpotifyNativePlayer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpotifyNativePlayer newInstance() {
    return new SpotifyNativePlayer();
  }

  private static final class InstanceHolder {
    static final SpotifyNativePlayer_Factory INSTANCE = new SpotifyNativePlayer_Factory();
  }
}
