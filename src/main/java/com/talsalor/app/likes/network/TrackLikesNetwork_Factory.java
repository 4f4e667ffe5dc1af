/*
 * Creates TrackLikesNetwork objects for Dagger, handing each one the TrackLikesApi that its
 * provider returns when get runs.
 */
package com.talsalor.app.likes.network;

import com.talsalor.app.likes.api.TrackLikesApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackLikesNetwork_Factory implements Factory<TrackLikesNetwork> {
  private final Provider<TrackLikesApi> trackLikesApiProvider;

  public TrackLikesNetwork_Factory(Provider<TrackLikesApi> trackLikesApiProvider) {
    this.trackLikesApiProvider = trackLikesApiProvider;
  }

  @Override
  public TrackLikesNetwork get() {
    // The API provider is asked again on every get, so whether several networks share one API
    // object depends on how that provider behaves.
    return newInstance(trackLikesApiProvider.get());
  }

  public static TrackLikesNetwork_Factory create(
      Provider<TrackLikesApi> trackLikesApiProvider) {
    return new TrackLikesNetwork_Factory(trackLikesApiProvider);
  }

  public static TrackLikesNetwork newInstance(TrackLikesApi trackLikesApi) {
    return new TrackLikesNetwork(trackLikesApi);
  }
}
