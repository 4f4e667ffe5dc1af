/*
 * Supplies AuthorizeSpotifyUseCase objects to Dagger. The three providers given to the
 * constructor, or to the static create, are kept in final fields. Each get call resolves the auth
 * API, the auth repo and the response handler in that order and hands them to newInstance, which
 * runs the use case constructor.
 */
package com.talsalor.app.spotify.auth.usecase;

import com.talsalor.app.spotify.auth.repo.SpotifyAuthRepo;
import com.talsalor.app.spotify.shared.auth.api.SpotifyAuthApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthorizeSpotifyUseCase_Factory implements Factory<AuthorizeSpotifyUseCase> {
  private final Provider<SpotifyAuthApi> spotifyAuthApiProvider;

  private final Provider<SpotifyAuthRepo> spotifyAuthRepoProvider;

  private final Provider<SpotifyResponseHandler> spotifyResponseHandlerProvider;

  public AuthorizeSpotifyUseCase_Factory(Provider<SpotifyAuthApi> spotifyAuthApiProvider,
      Provider<SpotifyAuthRepo> spotifyAuthRepoProvider,
      Provider<SpotifyResponseHandler> spotifyResponseHandlerProvider) {
    this.spotifyAuthApiProvider = spotifyAuthApiProvider;
    this.spotifyAuthRepoProvider = spotifyAuthRepoProvider;
    this.spotifyResponseHandlerProvider = spotifyResponseHandlerProvider;
  }

  @Override
  public AuthorizeSpotifyUseCase get() {
    // Nothing is cached here, so each use case gets whatever the three providers return at the
    // moment of this call.
    return newInstance(spotifyAuthApiProvider.get(), spotifyAuthRepoProvider.get(), spotifyResponseHandlerProvider.get());
  }

  /**
   * create only wraps the providers; none of them is resolved until get runs.
   */
  public static AuthorizeSpotifyUseCase_Factory create(
      Provider<SpotifyAuthApi> spotifyAuthApiProvider,
      Provider<SpotifyAuthRepo> spotifyAuthRepoProvider,
      Provider<SpotifyResponseHandler> spotifyResponseHandlerProvider) {
    return new AuthorizeSpotifyUseCase_Factory(spotifyAuthApiProvider, spotifyAuthRepoProvider, spotifyResponseHandlerProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the use case without going
   * through any provider.
   */
  public static AuthorizeSpotifyUseCase newInstance(SpotifyAuthApi spotifyAuthApi,
      SpotifyAuthRepo spotifyAuthRepo, SpotifyResponseHandler spotifyResponseHandler) {
    return new AuthorizeSpotifyUseCase(spotifyAuthApi, spotifyAuthRepo, spotifyResponseHandler);
  }
}
