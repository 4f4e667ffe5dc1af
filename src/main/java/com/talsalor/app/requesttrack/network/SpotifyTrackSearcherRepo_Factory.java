/*
 * Creates a SpotifyTrackSearcherRepo from a single SearchSpotifyServiceNetwork dependency. get()
 * resolves the network from the stored provider and delegates to newInstance, which calls the
 * repo's constructor.
 */
package com.talsalor.app.requesttrack.network;

import com.talsalor.app.spotify.network.SearchSpotifyServiceNetwork;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpotifyTrackSearcherRepo_Factory implements Factory<SpotifyTrackSearcherRepo> {
  /**
   * The network is held rather than resolved up front, so it is requested only when a repo is
   * actually built.
   */
  private final Provider<SearchSpotifyServiceNetwork> searchSpotifyServiceNetworkProvider;

  public SpotifyTrackSearcherRepo_Factory(
      Provider<SearchSpotifyServiceNetwork> searchSpotifyServiceNetworkProvider) {
    this.searchSpotifyServiceNetworkProvider = searchSpotifyServiceNetworkProvider;
  }

  @Override
  public SpotifyTrackSearcherRepo get() {
    return newInstance(searchSpotifyServiceNetworkProvider.get());
  }

  public static SpotifyTrackSearcherRepo_Factory create(
      Provider<SearchSpotifyServiceNetwork> searchSpotifyServiceNetworkProvider) {
    return new SpotifyTrackSearcherRepo_Factory(searchSpotifyServiceNetworkProvider);
  }

  /**
   * Can be used without the factory when a network instance is already at hand.
   */
  public static SpotifyTrackSearcherRepo newInstance(
      SearchSpotifyServiceNetwork searchSpotifyServiceNetwork) {
    return new SpotifyTrackSearcherRepo(searchSpotifyServiceNetwork);
  }
}
