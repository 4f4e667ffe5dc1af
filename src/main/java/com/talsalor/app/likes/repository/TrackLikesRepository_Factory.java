/*
 * Builds TrackLikesRepository objects for Dagger by combining a TrackLikesCache and a
 * TrackLikesNetwork taken from two providers. create stores the providers, get resolves them at
 * call time, and newInstance performs the construction with values already in hand.
 */
package com.talsalor.app.likes.repository;

import com.talsalor.app.likes.cache.TrackLikesCache;
import com.talsalor.app.likes.network.TrackLikesNetwork;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackLikesRepository_Factory implements Factory<TrackLikesRepository> {
  private final Provider<TrackLikesCache> trackLikesCacheProvider;

  private final Provider<TrackLikesNetwork> trackLikesNetworkProvider;

  public TrackLikesRepository_Factory(Provider<TrackLikesCache> trackLikesCacheProvider,
      Provider<TrackLikesNetwork> trackLikesNetworkProvider) {
    this.trackLikesCacheProvider = trackLikesCacheProvider;
    this.trackLikesNetworkProvider = trackLikesNetworkProvider;
  }

  @Override
  public TrackLikesRepository get() {
    // Argument order matches the TrackLikesRepository constructor, cache first and network second;
    // because the two types differ, swapping them would not compile.
    return newInstance(trackLikesCacheProvider.get(), trackLikesNetworkProvider.get());
  }

  public static TrackLikesRepository_Factory create(
      Provider<TrackLikesCache> trackLikesCacheProvider,
      Provider<TrackLikesNetwork> trackLikesNetworkProvider) {
    return new TrackLikesRepository_Factory(trackLikesCacheProvider, trackLikesNetworkProvider);
  }

  public static TrackLikesRepository newInstance(TrackLikesCache trackLikesCache,
      TrackLikesNetwork trackLikesNetwork) {
    return new TrackLikesRepository(trackLikesCache, trackLikesNetwork);
  }
}
