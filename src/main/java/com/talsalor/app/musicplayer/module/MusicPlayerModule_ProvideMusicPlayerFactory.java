/*
 * Supplies a MusicPlaybackController by reading a MusicPlayerType and a
 * SpotifyNativeMusicController from their providers and passing both to
 * MusicPlayerModule.INSTANCE.provideMusicPlayer. The constructor or create() sets the two
 * providers once. Each get() asks them again.
 */
package com.talsalor.app.musicplayer.module;

import com.talsalor.app.musicplayer.MusicPlaybackController;
import com.talsalor.app.musicplayer.model.MusicPlayerType;
import com.talsalor.app.spotify.natiive.playback.SpotifyNativeMusicController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MusicPlayerModule_ProvideMusicPlayerFactory implements Factory<MusicPlaybackController> {
  private final Provider<MusicPlayerType> musicPlayerTypeProvider;

  private final Provider<SpotifyNativeMusicController> spotifyNativePlaybackManagerProvider;

  public MusicPlayerModule_ProvideMusicPlayerFactory(
      Provider<MusicPlayerType> musicPlayerTypeProvider,
      Provider<SpotifyNativeMusicController> spotifyNativePlaybackManagerProvider) {
    this.musicPlayerTypeProvider = musicPlayerTypeProvider;
    this.spotifyNativePlaybackManagerProvider = spotifyNativePlaybackManagerProvider;
  }

  @Override
  public MusicPlaybackController get() {
    // Both providers are read on every call, the type first, and nothing is cached here, so each
    // result reflects whatever the providers return at that moment.
    return provideMusicPlayer(musicPlayerTypeProvider.get(), spotifyNativePlaybackManagerProvider.get());
  }

  public static MusicPlayerModule_ProvideMusicPlayerFactory create(
      Provider<MusicPlayerType> musicPlayerTypeProvider,
      Provider<SpotifyNativeMusicController> spotifyNativePlaybackManagerProvider) {
    return new MusicPlayerModule_ProvideMusicPlayerFactory(musicPlayerTypeProvider, spotifyNativePlaybackManagerProvider);
  }

  public static MusicPlaybackController provideMusicPlayer(MusicPlayerType musicPlayerType,
      SpotifyNativeMusicController spotifyNativePlaybackManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no consumer receives a null controller from this binding.
    return Preconditions.checkNotNullFromProvides(MusicPlayerModule.INSTANCE.provideMusicPlayer(musicPlayerType, spotifyNativePlaybackManager));
  }
}
