/*
 * Supplies the SpotifyAudioController built by SpotifyNativeModule. Because this takes no inputs,
 * a single shared factory serves every request. create() returns that holder instance and get()
 * delegates to the static helper.
 */
package com.talsalor.app.spotify.natiive.module;

import com.talsalor.app.spotify.natiive.playback.SpotifyAudioController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpotifyNativeModule_SpotifyAudioControllerFactory implements Factory<SpotifyAudioController> {
  @Override
  public SpotifyAudioController get() {
    return spotifyAudioController();
  }

  public static SpotifyNativeModule_SpotifyAudioControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpotifyAudioController spotifyAudioController() {
    return Preconditions.checkNotNullFromProvides(SpotifyNativeModule.INSTANCE.spotifyAudioController());
  }

  /**
   * The holder defers building the shared factory until create() first reads it, and class
   * initialization runs only once, so every caller gets the same object.
   */
  private static final class InstanceHolder {
    static final SpotifyNativeModule_SpotifyAudioControllerFactory INSTANCE = new SpotifyNativeModule_SpotifyAudioControllerFactory();
  }
}
