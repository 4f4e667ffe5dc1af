/*
 * Builds ReleaseSpotifyServiceNetwork around a SpotifyServiceApi supplied by a provider. create()
 * only stores the provider. Each get() resolves the API and constructs a new network object
 * through newInstance, which can also be called directly with an API already in hand.
 */
package com.talsalor.app.spotify.network;

import com.talsalor.app.spotify.api.SpotifyServiceApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleaseSpotifyServiceNetwork_Factory implements Factory<ReleaseSpotifyServiceNetwork> {
  /**
   * The provider is kept rather than resolved up front, so the API is fetched once per get() call.
   */
  private final Provider<SpotifyServiceApi> spotifyServiceApiProvider;

  public ReleaseSpotifyServiceNetwork_Factory(
      Provider<SpotifyServiceApi> spotifyServiceApiProvider) {
    this.spotifyServiceApiProvider = spotifyServiceApiProvider;
  }

  @Override
  public ReleaseSpotifyServiceNetwork get() {
    return newInstance(spotifyServiceApiProvider.get());
  }

  public static ReleaseSpotifyServiceNetwork_Factory create(
      Provider<SpotifyServiceApi> spotifyServiceApiProvider) {
    return new ReleaseSpotifyServiceNetwork_Factory(spotifyServiceApiProvider);
  }

  public static ReleaseSpotifyServiceNetwork newInstance(SpotifyServiceApi spotifyServiceApi) {
    return new ReleaseSpotifyServiceNetwork(spotifyServiceApi);
  }
}
