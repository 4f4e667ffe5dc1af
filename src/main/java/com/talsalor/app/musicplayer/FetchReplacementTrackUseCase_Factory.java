/*
 * Supplies FetchReplacementTrackUseCase objects to Dagger from three providers: the active live
 * content use case, the music service track fetcher and the station repository. get resolves each
 * provider in that order and passes the results to newInstance, which forwards them unchanged to
 * the use case constructor. create and the public constructor are two equivalent ways to build the
 * same factory.
 */
package com.talsalor.app.musicplayer;

import com.talsalor.app.station.repo.ActiveLiveContentUseCase;
import com.talsalor.app.station.repo.StationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchReplacementTrackUseCase_Factory implements Factory<FetchReplacementTrackUseCase> {
  private final Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider;

  private final Provider<MusicServiceTrackFetcher> musicServiceTrackFetcherProvider;

  private final Provider<StationRepository> stationRepositoryProvider;

  public FetchReplacementTrackUseCase_Factory(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<MusicServiceTrackFetcher> musicServiceTrackFetcherProvider,
      Provider<StationRepository> stationRepositoryProvider) {
    this.activeLiveContentUseCaseProvider = activeLiveContentUseCaseProvider;
    this.musicServiceTrackFetcherProvider = musicServiceTrackFetcherProvider;
    this.stationRepositoryProvider = stationRepositoryProvider;
  }

  @Override
  public FetchReplacementTrackUseCase get() {
    // Arguments are evaluated left to right, so the active live content provider is asked first.
    // An exception from any provider propagates out of get, no use case is built, and later
    // providers are not asked.
    return newInstance(activeLiveContentUseCaseProvider.get(), musicServiceTrackFetcherProvider.get(), stationRepositoryProvider.get());
  }

  public static FetchReplacementTrackUseCase_Factory create(
      Provider<ActiveLiveContentUseCase> activeLiveContentUseCaseProvider,
      Provider<MusicServiceTrackFetcher> musicServiceTrackFetcherProvider,
      Provider<StationRepository> stationRepositoryProvider) {
    return new FetchReplacementTrackUseCase_Factory(activeLiveContentUseCaseProvider, musicServiceTrackFetcherProvider, stationRepositoryProvider);
  }

  /**
   * Builds the use case straight from existing objects and skips the providers. The parameter
   * order is the one get uses.
   */
  public static FetchReplacementTrackUseCase newInstance(
      ActiveLiveContentUseCase activeLiveContentUseCase,
      MusicServiceTrackFetcher musicServiceTrackFetcher, StationRepository stationRepository) {
    return new FetchReplacementTrackUseCase(activeLiveContentUseCase, musicServiceTrackFetcher, stationRepository);
  }
}
