/*
 * Supplies a MusicServiceTrackPaginatedRepo by taking a MusicPlayerType and a
 * SpotifyTrackSearcherRepo from providers and passing them to
 * TrackSearchModule.INSTANCE.provideMusicPlayerTrackSearcher. The constructor or create() fixes
 * the providers, and get() reads them on each call. The static method can also be called directly
 * with values already in hand.
 */
package com.talsalor.app.musicplayer.module;

import com.talsalor.app.musicplayer.model.MusicPlayerType;
import com.talsalor.app.requesttrack.network.SpotifyTrackSearcherRepo;
import com.talsalor.app.shared.repo.MusicServiceTrackPaginatedRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TrackSearchModule_ProvideMusicPlayerTrackSearcherFactory implements Factory<MusicServiceTrackPaginatedRepo> {
  private final Provider<MusicPlayerType> musicPlayerTypeProvider;

  private final Provider<SpotifyTrackSearcherRepo> spotifyTrackSearcherRepoProvider;

  public TrackSearchModule_ProvideMusicPlayerTrackSearcherFactory(
      Provider<MusicPlayerType> musicPlayerTypeProvider,
      Provider<SpotifyTrackSearcherRepo> spotifyTrackSearcherRepoProvider) {
    this.musicPlayerTypeProvider = musicPlayerTypeProvider;
    this.spotifyTrackSearcherRepoProvider = spotifyTrackSearcherRepoProvider;
  }

  @Override
  public MusicServiceTrackPaginatedRepo get() {
    // Providers are read in parameter order, the type first, and no result is stored between
    // calls.
    return provideMusicPlayerTrackSearcher(musicPlayerTypeProvider.get(), spotifyTrackSearcherRepoProvider.get());
  }

  public static TrackSearchModule_ProvideMusicPlayerTrackSearcherFactory create(
      Provider<MusicPlayerType> musicPlayerTypeProvider,
      Provider<SpotifyTrackSearcherRepo> spotifyTrackSearcherRepoProvider) {
    return new TrackSearchModule_ProvideMusicPlayerTrackSearcherFactory(musicPlayerTypeProvider, spotifyTrackSearcherRepoProvider);
  }

  public static MusicServiceTrackPaginatedRepo provideMusicPlayerTrackSearcher(
      MusicPlayerType musicPlayerType, SpotifyTrackSearcherRepo spotifyTrackSearcherRepo) {
    // A null from the module is rejected with a NullPointerException, so an injected repo is never
    // null.
    return Preconditions.checkNotNullFromProvides(TrackSearchModule.INSTANCE.provideMusicPlayerTrackSearcher(musicPlayerType, spotifyTrackSearcherRepo));
  }
}
