/*
 * Produces TrackLikesCacheUseCase objects for Dagger, each built around the TrackLikesRepository
 * that its provider returns when get is called.
 */
package com.talsalor.app.likes.usecase;

import com.talsalor.app.likes.repository.TrackLikesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackLikesCacheUseCase_Factory implements Factory<TrackLikesCacheUseCase> {
  private final Provider<TrackLikesRepository> trackLikesRepositoryProvider;

  public TrackLikesCacheUseCase_Factory(
      Provider<TrackLikesRepository> trackLikesRepositoryProvider) {
    this.trackLikesRepositoryProvider = trackLikesRepositoryProvider;
  }

  @Override
  public TrackLikesCacheUseCase get() {
    // Resolving the repository here instead of in the constructor defers any work of that provider
    // until a use case is actually requested.
    return newInstance(trackLikesRepositoryProvider.get());
  }

  public static TrackLikesCacheUseCase_Factory create(
      Provider<TrackLikesRepository> trackLikesRepositoryProvider) {
    return new TrackLikesCacheUseCase_Factory(trackLikesRepositoryProvider);
  }

  public static TrackLikesCacheUseCase newInstance(TrackLikesRepository trackLikesRepository) {
    return new TrackLikesCacheUseCase(trackLikesRepository);
  }
}
