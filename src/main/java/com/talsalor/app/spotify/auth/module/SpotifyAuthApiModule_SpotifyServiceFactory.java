/*
 * Supplies the SpotifyAuthApi by passing a Retrofit object to spotifyService on the
 * SpotifyAuthApiModule.INSTANCE object and returning its result.
 */
package com.talsalor.app.spotify.auth.module;

import com.talsalor.app.spotify.shared.auth.api.SpotifyAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SpotifyAuthApiModule_SpotifyServiceFactory implements Factory<SpotifyAuthApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SpotifyAuthApiModule_SpotifyServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpotifyAuthApi get() {
    return spotifyService(retrofitProvider.get());
  }

  public static SpotifyAuthApiModule_SpotifyServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SpotifyAuthApiModule_SpotifyServiceFactory(retrofitProvider);
  }

  public static SpotifyAuthApi spotifyService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing service fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(SpotifyAuthApiModule.INSTANCE.spotifyService(retrofit));
  }
}
