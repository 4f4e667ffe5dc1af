/*
 * Builds SpotifyTrackFetcher from a SpotifyAuthRepo and a SpotifyServiceNetwork, each obtained
 * from its own provider. Which SpotifyServiceNetwork object the fetcher receives is decided by the
 * provider handed to create(). get() resolves both dependencies and constructs a new fetcher on
 * every call, and newInstance allows direct construction from values already resolved.
 */
package com.talsalor.app.spotify.shared;

import com.talsalor.app.spotify.auth.repo.SpotifyAuthRepo;
import com.talsalor.app.spotify.network.SpotifyServiceNetwork;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpotifyTrackFetcher_Factory implements Factory<SpotifyTrackFetcher> {
  private final Provider<SpotifyAuthRepo> spotifyAuthRepoProvider;

  private final Provider<SpotifyServiceNetwork> spotifyServiceNetworkProvider;

  public SpotifyTrackFetcher_Factory(Provider<SpotifyAuthRepo> spotifyAuthRepoProvider,
      Provider<SpotifyServiceNetwork> spotifyServiceNetworkProvider) {
    this.spotifyAuthRepoProvider = spotifyAuthRepoProvider;
    this.spotifyServiceNetworkProvider = spotifyServiceNetworkProvider;
  }

  @Override
  public SpotifyTrackFetcher get() {
    // The auth repo is resolved before the service network, matching the constructor's parameter
    // order.
    return newInstance(spotifyAuthRepoProvider.get(), spotifyServiceNetworkProvider.get());
  }

  public static SpotifyTrackFetcher_Factory create(
      Provider<SpotifyAuthRepo> spotifyAuthRepoProvider,
      Provider<SpotifyServiceNetwork> spotifyServiceNetworkProvider) {
    return new SpotifyTrackFetcher_Factory(spotifyAuthRepoProvider, spotifyServiceNetworkProvider);
  }

  public static SpotifyTrackFetcher newInstance(SpotifyAuthRepo spotifyAuthRepo,
      SpotifyServiceNetwork spotifyServiceNetwork) {
    return new SpotifyTrackFetcher(spotifyAuthRepo, spotifyServiceNetwork);
  }
}
