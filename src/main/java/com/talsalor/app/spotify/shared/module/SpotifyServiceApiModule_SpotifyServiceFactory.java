/*
 * Supplies the Spotify service API to the dependency graph. get() takes a Retrofit from the stored
 * provider and passes it to spotifyService on the module's INSTANCE. The static create and
 * spotifyService methods let callers build the factory, or the API itself, without going through
 * get().
 */
package com.talsalor.app.spotify.shared.module;

import com.talsalor.app.spotify.api.SpotifyServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SpotifyServiceApiModule_SpotifyServiceFactory implements Factory<SpotifyServiceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SpotifyServiceApiModule_SpotifyServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpotifyServiceApi get() {
    return spotifyService(retrofitProvider.get());
  }

  public static SpotifyServiceApiModule_SpotifyServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SpotifyServiceApiModule_SpotifyServiceFactory(retrofitProvider);
  }

  public static SpotifyServiceApi spotifyService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null API.
    return Preconditions.checkNotNullFromProvides(SpotifyServiceApiModule.INSTANCE.spotifyService(retrofit));
  }
}
