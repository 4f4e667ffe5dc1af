/*
 * Produces PremiumStatsRepositoryUtils, whose only dependency is a MusicServiceTrackFetcher. get
 * resolves the fetcher through its provider when it is called, not when the factory is created,
 * and then passes it to newInstance.
 */
package com.talsalor.app.premium_stat.repo;

import com.talsalor.app.musicplayer.MusicServiceTrackFetcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumStatsRepositoryUtils_Factory implements Factory<PremiumStatsRepositoryUtils> {
  private final Provider<MusicServiceTrackFetcher> musicServiceTrackFetcherProvider;

  public PremiumStatsRepositoryUtils_Factory(
      Provider<MusicServiceTrackFetcher> musicServiceTrackFetcherProvider) {
    this.musicServiceTrackFetcherProvider = musicServiceTrackFetcherProvider;
  }

  @Override
  public PremiumStatsRepositoryUtils get() {
    return newInstance(musicServiceTrackFetcherProvider.get());
  }

  public static PremiumStatsRepositoryUtils_Factory create(
      Provider<MusicServiceTrackFetcher> musicServiceTrackFetcherProvider) {
    return new PremiumStatsRepositoryUtils_Factory(musicServiceTrackFetcherProvider);
  }

  /**
   * Static entry point that constructs the utils object directly. get also goes through here, so
   * both paths build the object the same way.
   */
  public static PremiumStatsRepositoryUtils newInstance(
      MusicServiceTrackFetcher musicServiceTrackFetcher) {
    return new PremiumStatsRepositoryUtils(musicServiceTrackFetcher);
  }
}
