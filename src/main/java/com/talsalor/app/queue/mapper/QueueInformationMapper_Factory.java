/*
 * Builds QueueInformationMapper from a MusicPlayerType and a MusicServiceTrackFetcher, taking each
 * from its provider on every get() call. The player type is itself an injected value, so the
 * mapper receives whatever the graph supplies for it when the mapper is created.
 */
package com.talsalor.app.queue.mapper;

import com.talsalor.app.musicplayer.MusicServiceTrackFetcher;
import com.talsalor.app.musicplayer.model.MusicPlayerType;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QueueInformationMapper_Factory implements Factory<QueueInformationMapper> {
  private final Provider<MusicPlayerType> musicPlayerTypeProvider;

  private final Provider<MusicServiceTrackFetcher> musicServiceTrackFetcherProvider;

  public QueueInformationMapper_Factory(Provider<MusicPlayerType> musicPlayerTypeProvider,
      Provider<MusicServiceTrackFetcher> musicServiceTrackFetcherProvider) {
    this.musicPlayerTypeProvider = musicPlayerTypeProvider;
    this.musicServiceTrackFetcherProvider = musicServiceTrackFetcherProvider;
  }

  @Override
  public QueueInformationMapper get() {
    // Values are fetched per call, so a mapper that is already built keeps the player type it was
    // given.
    return newInstance(musicPlayerTypeProvider.get(), musicServiceTrackFetcherProvider.get());
  }

  public static QueueInformationMapper_Factory create(
      Provider<MusicPlayerType> musicPlayerTypeProvider,
      Provider<MusicServiceTrackFetcher> musicServiceTrackFetcherProvider) {
    return new QueueInformationMapper_Factory(musicPlayerTypeProvider, musicServiceTrackFetcherProvider);
  }

  public static QueueInformationMapper newInstance(MusicPlayerType musicPlayerType,
      MusicServiceTrackFetcher musicServiceTrackFetcher) {
    return new QueueInformationMapper(musicPlayerType, musicServiceTrackFetcher);
  }
}
