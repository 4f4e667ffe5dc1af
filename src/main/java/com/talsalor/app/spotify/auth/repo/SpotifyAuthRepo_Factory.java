/*
 * Builds SpotifyAuthRepo objects from three Dagger providers, one each for
 * LiveContentServiceDelegate, SpotifyAuthStore and SpotifyAuthNetwork, whose values are passed
 * straight to the constructor. create() and the constructor only store the providers. get() calls
 * all three on each request, while newInstance() takes values already obtained, so it can be used
 * without providers.
 */
package com.talsalor.app.spotify.auth.repo;

import com.talsalor.app.spotify.auth.store.SpotifyAuthStore;
import com.talsalor.app.spotify.network.SpotifyAuthNetwork;
import com.talsalor.app.station.service.LiveContentServiceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpotifyAuthRepo_Factory implements Factory<SpotifyAuthRepo> {
  private final Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider;

  private final Provider<SpotifyAuthStore> spotifyAuthStoreProvider;

  private final Provider<SpotifyAuthNetwork> spotifyAuthNetworkProvider;

  public SpotifyAuthRepo_Factory(Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider,
      Provider<SpotifyAuthStore> spotifyAuthStoreProvider,
      Provider<SpotifyAuthNetwork> spotifyAuthNetworkProvider) {
    this.liveContentServiceDelegateProvider = liveContentServiceDelegateProvider;
    this.spotifyAuthStoreProvider = spotifyAuthStoreProvider;
    this.spotifyAuthNetworkProvider = spotifyAuthNetworkProvider;
  }

  @Override
  public SpotifyAuthRepo get() {
    // Providers are called in constructor argument order: delegate, store, network. If one throws,
    // the later ones are not called and no repo is built.
    return newInstance(liveContentServiceDelegateProvider.get(), spotifyAuthStoreProvider.get(), spotifyAuthNetworkProvider.get());
  }

  public static SpotifyAuthRepo_Factory create(
      Provider<LiveContentServiceDelegate> liveContentServiceDelegateProvider,
      Provider<SpotifyAuthStore> spotifyAuthStoreProvider,
      Provider<SpotifyAuthNetwork> spotifyAuthNetworkProvider) {
    return new SpotifyAuthRepo_Factory(liveContentServiceDelegateProvider, spotifyAuthStoreProvider, spotifyAuthNetworkProvider);
  }

  /**
   * The parameter order here must match the SpotifyAuthRepo constructor, because the values are
   * passed through by position.
   */
  public static SpotifyAuthRepo newInstance(LiveContentServiceDelegate liveContentServiceDelegate,
      SpotifyAuthStore spotifyAuthStore, SpotifyAuthNetwork spotifyAuthNetwork) {
    return new SpotifyAuthRepo(liveContentServiceDelegate, spotifyAuthStore, spotifyAuthNetwork);
  }
}
