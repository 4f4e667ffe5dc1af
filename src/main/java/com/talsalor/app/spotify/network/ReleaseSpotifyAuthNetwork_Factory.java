/*
 * Builds ReleaseSpotifyAuthNetwork around a SpotifyAuthApi taken from a provider. get() resolves
 * the API on each call and passes it to newInstance, which calls the constructor. create() only
 * stores the provider, so nothing is resolved until get() runs.
 */
package com.talsalor.app.spotify.network;

import com.talsalor.app.spotify.shared.auth.api.SpotifyAuthApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleaseSpotifyAuthNetwork_Factory implements Factory<ReleaseSpotifyAuthNetwork> {
  private final Provider<SpotifyAuthApi> spotifyAuthApiProvider;

  public ReleaseSpotifyAuthNetwork_Factory(Provider<SpotifyAuthApi> spotifyAuthApiProvider) {
    this.spotifyAuthApiProvider = spotifyAuthApiProvider;
  }

  @Override
  public ReleaseSpotifyAuthNetwork get() {
    return newInstance(spotifyAuthApiProvider.get());
  }

  public static ReleaseSpotifyAuthNetwork_Factory create(
      Provider<SpotifyAuthApi> spotifyAuthApiProvider) {
    return new ReleaseSpotifyAuthNetwork_Factory(spotifyAuthApiProvider);
  }

  public static ReleaseSpotifyAuthNetwork newInstance(SpotifyAuthApi spotifyAuthApi) {
    return new ReleaseSpotifyAuthNetwork(spotifyAuthApi);
  }
}
