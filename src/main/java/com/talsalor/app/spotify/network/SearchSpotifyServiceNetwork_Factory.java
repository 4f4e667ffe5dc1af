/*
 * Builds SearchSpotifyServiceNetwork from two providers, one for SpotifyAuthRepo and one for
 * SpotifyServiceApi. get() resolves the auth repo first and the service API second, and builds a
 * new instance through newInstance on each call. create() merely stores both providers, so
 * construction only happens when get() runs.
 */
package com.talsalor.app.spotify.network;

import com.talsalor.app.spotify.api.SpotifyServiceApi;
import com.talsalor.app.spotify.auth.repo.SpotifyAuthRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchSpotifyServiceNetwork_Factory implements Factory<SearchSpotifyServiceNetwork> {
  private final Provider<SpotifyAuthRepo> spotifyAuthRepoProvider;

  private final Provider<SpotifyServiceApi> spotifyServiceApiProvider;

  public SearchSpotifyServiceNetwork_Factory(Provider<SpotifyAuthRepo> spotifyAuthRepoProvider,
      Provider<SpotifyServiceApi> spotifyServiceApiProvider) {
    this.spotifyAuthRepoProvider = spotifyAuthRepoProvider;
    this.spotifyServiceApiProvider = spotifyServiceApiProvider;
  }

  @Override
  public SearchSpotifyServiceNetwork get() {
    return newInstance(spotifyAuthRepoProvider.get(), spotifyServiceApiProvider.get());
  }

  public static SearchSpotifyServiceNetwork_Factory create(
      Provider<SpotifyAuthRepo> spotifyAuthRepoProvider,
      Provider<SpotifyServiceApi> spotifyServiceApiProvider) {
    return new SearchSpotifyServiceNetwork_Factory(spotifyAuthRepoProvider, spotifyServiceApiProvider);
  }

  /**
   * The argument order must match the constructor: auth repo first, then service API.
   */
  public static SearchSpotifyServiceNetwork newInstance(SpotifyAuthRepo spotifyAuthRepo,
      SpotifyServiceApi spotifyServiceApi) {
    return new SearchSpotifyServiceNetwork(spotifyAuthRepo, spotifyServiceApi);
  }
}
