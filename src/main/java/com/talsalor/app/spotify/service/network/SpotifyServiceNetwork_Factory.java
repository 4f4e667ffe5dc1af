/*
 * Supplies SpotifyServiceNetwork objects to Dagger by combining a SpotifyAuthRepo and a
 * SpotifyServiceApi, each taken from a stored provider. get() resolves both providers and hands
 * the results to newInstance, which calls the constructor, while create only wraps the providers.
 */
package com.talsalor.app.spotify.service.network;

import com.talsalor.app.spotify.auth.repo.SpotifyAuthRepo;
import com.talsalor.app.spotify.service.api.SpotifyServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotifyServiceNetwork_Factory implements Factory<SpotifyServiceNetwork> {
  private final Provider<SpotifyAuthRepo> spotifyAuthRepoProvider;

  private final Provider<SpotifyServiceApi> spotifyServiceApiProvider;

  public SpotifyServiceNetwork_Factory(Provider<SpotifyAuthRepo> spotifyAuthRepoProvider,
      Provider<SpotifyServiceApi> spotifyServiceApiProvider) {
    this.spotifyAuthRepoProvider = spotifyAuthRepoProvider;
    this.spotifyServiceApiProvider = spotifyServiceApiProvider;
  }

  @Override
  public SpotifyServiceNetwork get() {
    // Both providers are resolved on every call, the auth repo first, so how long these
    // dependencies live follows the providers' own scoping.
    return newInstance(spotifyAuthRepoProvider.get(), spotifyServiceApiProvider.get());
  }

  public static SpotifyServiceNetwork_Factory create(
      Provider<SpotifyAuthRepo> spotifyAuthRepoProvider,
      Provider<SpotifyServiceApi> spotifyServiceApiProvider) {
    return new SpotifyServiceNetwork_Factory(spotifyAuthRepoProvider, spotifyServiceApiProvider);
  }

  public static SpotifyServiceNetwork newInstance(SpotifyAuthRepo spotifyAuthRepo,
      SpotifyServiceApi spotifyServiceApi) {
    return new SpotifyServiceNetwork(spotifyAuthRepo, spotifyServiceApi);
  }
}
