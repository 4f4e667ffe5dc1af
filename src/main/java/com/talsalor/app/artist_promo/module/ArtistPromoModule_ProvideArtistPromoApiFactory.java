/*
 * Exposes the ArtistPromoModule method that makes an ArtistPromoApi from Retrofit as a Dagger
 * Factory. get() resolves Retrofit from its provider and hands it, together with the stored
 * module, to provideArtistPromoApi. That method delegates to the module and rejects a null result.
 */
package com.talsalor.app.artist_promo.module;

import com.talsalor.app.artist_promo.api.ArtistPromoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("nullness")
public final class ArtistPromoModule_ProvideArtistPromoApiFactory implements Factory<ArtistPromoApi> {
  private final ArtistPromoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ArtistPromoModule_ProvideArtistPromoApiFactory(ArtistPromoModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArtistPromoApi get() {
    return provideArtistPromoApi(module, retrofitProvider.get());
  }

  public static ArtistPromoModule_ProvideArtistPromoApiFactory create(ArtistPromoModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ArtistPromoModule_ProvideArtistPromoApiFactory(module, retrofitProvider);
  }

  public static ArtistPromoApi provideArtistPromoApi(ArtistPromoModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null ArtistPromoApi.
    return Preconditions.checkNotNullFromProvides(instance.provideArtistPromoApi(retrofit));
  }
}
