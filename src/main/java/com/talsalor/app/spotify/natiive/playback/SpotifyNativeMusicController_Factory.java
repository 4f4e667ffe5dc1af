/*
 * Builds SpotifyNativeMusicController by resolving its four dependencies from providers and
 * passing them to the constructor: an Android Context, the audio controller, the native player and
 * the token store. The factory keeps one provider for each dependency. get() resolves each of them
 * once per call, in constructor parameter order, so each call returns a new controller. The static
 * create wires up the providers, and the static newInstance builds the controller directly from
 * values that are already resolved.
 */
package com.talsalor.app.spotify.natiive.playback;

import android.content.Context;

import com.talsalor.app.shared.store.TokenDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpotifyNativeMusicController_Factory implements Factory<SpotifyNativeMusicController> {
  private final Provider<Context> contextProvider;

  private final Provider<SpotifyAudioController> spotifyAudioControllerProvider;

  private final Provider<SpotifyNativePlayer> spotifyNativePlayerProvider;

  private final Provider<TokenDataStore> tokenDataStoreProvider;

  public SpotifyNativeMusicController_Factory(Provider<Context> contextProvider,
      Provider<SpotifyAudioController> spotifyAudioControllerProvider,
      Provider<SpotifyNativePlayer> spotifyNativePlayerProvider,
      Provider<TokenDataStore> tokenDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.spotifyAudioControllerProvider = spotifyAudioControllerProvider;
    this.spotifyNativePlayerProvider = spotifyNativePlayerProvider;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
  }

  @Override
  public SpotifyNativeMusicController get() {
    // Providers are resolved left to right, following Java argument evaluation order: context,
    // audio controller, native player, then token store. If one provider throws, the build stops
    // before the constructor runs.
    return newInstance(contextProvider.get(), spotifyAudioControllerProvider.get(), spotifyNativePlayerProvider.get(), tokenDataStoreProvider.get());
  }

  public static SpotifyNativeMusicController_Factory create(Provider<Context> contextProvider,
      Provider<SpotifyAudioController> spotifyAudioControllerProvider,
      Provider<SpotifyNativePlayer> spotifyNativePlayerProvider,
      Provider<TokenDataStore> tokenDataStoreProvider) {
    return new SpotifyNativeMusicController_Factory(contextProvider, spotifyAudioControllerProvider, spotifyNativePlayerProvider, tokenDataStoreProvider);
  }

  public static SpotifyNativeMusicController newInstance(Context context,
      SpotifyAudioController spotifyAudioController, SpotifyNativePlayer spotifyNativePlayer,
      TokenDataStore tokenDataStore) {
    return new SpotifyNativeMusicController(context, spotifyAudioController, spotifyNativePlayer, tokenDataStore);
  }
}
