/*
 * Builds ArtistPromoRepo objects for Dagger. get() resolves an ArtistPromoApi from its provider,
 * and newInstance hands it to the repo constructor, so each get() returns a new repo backed by
 * whatever API instance the provider supplies.
 */
package com.talsalor.app.artist_promo.repo;

import com.talsalor.app.artist_promo.api.ArtistPromoApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("nullness")
public final class ArtistPromoRepo_Factory implements Factory<ArtistPromoRepo> {
  private final Provider<ArtistPromoApi> artistPromoApiProvider;

  public ArtistPromoRepo_Factory(Provider<ArtistPromoApi> artistPromoApiProvider) {
    this.artistPromoApiProvider = artistPromoApiProvider;
  }

  @Override
  public ArtistPromoRepo get() {
    // The API is looked up on each call rather than cached in this factory.
    return newInstance(artistPromoApiProvider.get());
  }

  public static ArtistPromoRepo_Factory create(Provider<ArtistPromoApi> artistPromoApiProvider) {
    return new ArtistPromoRepo_Factory(artistPromoApiProvider);
  }

  public static ArtistPromoRepo newInstance(ArtistPromoApi artistPromoApi) {
    return new ArtistPromoRepo(artistPromoApi);
  }
}
