/*
 * Builds the MusicServiceTrackFetcher by reading a MusicPlayerType and a SpotifyTrackFetcher from
 * providers and passing both to TrackFetcherModule.INSTANCE.provideMusicPlayerTrackFetcher. The
 * module receives both values on each call, so it decides which fetcher comes back, not this
 * class.
 */
package com.talsalor.app.musicplayer.module;

import com.talsalor.app.musicplayer.MusicServiceTrackFetcher;
import com.talsalor.app.musicplayer.model.MusicPlayerType;
import com.talsalor.app.spotify.shared.SpotifyTrackFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TrackFetcherModule_ProvideMusicPlayerTrackFetcherFactory implements Factory<MusicServiceTrackFetcher> {
  private final Provider<MusicPlayerType> musicPlayerTypeProvider;

  private final Provider<SpotifyTrackFetcher> spotifyTrackInfoFetcherProvider;

  public TrackFetcherModule_ProvideMusicPlayerTrackFetcherFactory(
      Provider<MusicPlayerType> musicPlayerTypeProvider,
      Provider<SpotifyTrackFetcher> spotifyTrackInfoFetcherProvider) {
    this.musicPlayerTypeProvider = musicPlayerTypeProvider;
    this.spotifyTrackInfoFetcherProvider = spotifyTrackInfoFetcherProvider;
  }

  @Override
  public MusicServiceTrackFetcher get() {
    // Each get() re-reads both providers, the type first, and delegates to the static method
    // below, keeping no value between calls.
    return provideMusicPlayerTrackFetcher(musicPlayerTypeProvider.get(), spotifyTrackInfoFetcherProvider.get());
  }

  public static TrackFetcherModule_ProvideMusicPlayerTrackFetcherFactory create(
      Provider<MusicPlayerType> musicPlayerTypeProvider,
      Provider<SpotifyTrackFetcher> spotifyTrackInfoFetcherProvider) {
    return new TrackFetcherModule_ProvideMusicPlayerTrackFetcherFactory(musicPlayerTypeProvider, spotifyTrackInfoFetcherProvider);
  }

  public static MusicServiceTrackFetcher provideMusicPlayerTrackFetcher(
      MusicPlayerType musicPlayerType, SpotifyTrackFetcher spotifyTrackInfoFetcher) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so this
    // binding never yields null.
    return Preconditions.checkNotNullFromProvides(TrackFetcherModule.INSTANCE.provideMusicPlayerTrackFetcher(musicPlayerType, spotifyTrackInfoFetcher));
  }
}
