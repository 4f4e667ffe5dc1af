/*
 * Supplies SpotifyResponseHandler objects to Dagger the same way. Providers for the auth API, the
 * auth repo and the service API are stored at construction, and each get call resolves them and
 * passes them in constructor order to newInstance. A SpotifyResponseHandler is also one of the
 * inputs that AuthorizeSpotifyUseCase_Factory requests through its own provider.
 */
package com.talsalor.app.spotify.auth.usecase;

import com.talsalor.app.spotify.api.SpotifyServiceApi;
import com.talsalor.app.spotify.auth.repo.SpotifyAuthRepo;
import com.talsalor.app.spotify.shared.auth.api.SpotifyAuthApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpotifyResponseHandler_Factory implements Factory<SpotifyResponseHandler> {
  private final Provider<SpotifyAuthApi> spotifyAuthApiProvider;

  private final Provider<SpotifyAuthRepo> spotifyAuthRepoProvider;

  private final Provider<SpotifyServiceApi> spotifyServiceApiProvider;

  public SpotifyResponseHandler_Factory(Provider<SpotifyAuthApi> spotifyAuthApiProvider,
      Provider<SpotifyAuthRepo> spotifyAuthRepoProvider,
      Provider<SpotifyServiceApi> spotifyServiceApiProvider) {
    this.spotifyAuthApiProvider = spotifyAuthApiProvider;
    this.spotifyAuthRepoProvider = spotifyAuthRepoProvider;
    this.spotifyServiceApiProvider = spotifyServiceApiProvider;
  }

  @Override
  public SpotifyResponseHandler get() {
    // The argument order must match the SpotifyResponseHandler constructor: auth API, auth repo,
    // then service API.
    return newInstance(spotifyAuthApiProvider.get(), spotifyAuthRepoProvider.get(), spotifyServiceApiProvider.get());
  }

  /**
   * create stores the three providers without calling them, so no dependency is built until get
   * runs.
   */
  public static SpotifyResponseHandler_Factory create(
      Provider<SpotifyAuthApi> spotifyAuthApiProvider,
      Provider<SpotifyAuthRepo> spotifyAuthRepoProvider,
      Provider<SpotifyServiceApi> spotifyServiceApiProvider) {
    return new SpotifyResponseHandler_Factory(spotifyAuthApiProvider, spotifyAuthRepoProvider, spotifyServiceApiProvider);
  }

  /**
   * Builds a handler directly from ready dependencies, skipping the providers.
   */
  public static SpotifyResponseHandler newInstance(SpotifyAuthApi spotifyAuthApi,
      SpotifyAuthRepo spotifyAuthRepo, SpotifyServiceApi spotifyServiceApi) {
    return new SpotifyResponseHandler(spotifyAuthApi, spotifyAuthRepo, spotifyServiceApi);
  }
}
