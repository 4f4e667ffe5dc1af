/*
 * Builds FetchArtistPromoUseCase objects for Dagger from an ArtistPromoRepo provider given at
 * construction. Unlike a no-argument factory, each create call makes a new factory that holds that
 * provider.
 */
package com.talsalor.app.artist_promo.use_case;

import com.talsalor.app.artist_promo.repo.ArtistPromoRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchArtistPromoUseCase_Factory implements Factory<FetchArtistPromoUseCase> {
  private final Provider<ArtistPromoRepo> artistPromoRepoProvider;

  public FetchArtistPromoUseCase_Factory(Provider<ArtistPromoRepo> artistPromoRepoProvider) {
    this.artistPromoRepoProvider = artistPromoRepoProvider;
  }

  @Override
  public FetchArtistPromoUseCase get() {
    // The repo is fetched from the provider on every call, so whether use cases share one repo
    // depends on how that provider supplies it.
    return newInstance(artistPromoRepoProvider.get());
  }

  public static FetchArtistPromoUseCase_Factory create(
      Provider<ArtistPromoRepo> artistPromoRepoProvider) {
    return new FetchArtistPromoUseCase_Factory(artistPromoRepoProvider);
  }

  /**
   * Lets callers build the use case from a repo they already hold, without going through a
   * provider.
   */
  public static FetchArtistPromoUseCase newInstance(ArtistPromoRepo artistPromoRepo) {
    return new FetchArtistPromoUseCase(artistPromoRepo);
  }
}
